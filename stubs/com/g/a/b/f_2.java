// Stand-in: image loader, over Universal Image Loader.
package com.g.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

public class f_2 {
	public static f_2 a() {
		return new f_2();
	}

	public void f() {
		ImageLoader.getInstance().clearMemoryCache();
	}

	public void d() {
		ImageLoader.getInstance().clearDiskCache();
	}
}
