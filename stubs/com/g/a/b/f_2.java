// Stand-in for the image loader's front, handing on to Universal Image Loader.
package com.g.a.b;

import com.nostra13.universalimageloader.core.*;

public class f_2 {
	private static final f_2 instance = new f_2();

	public static f_2 a() {
		return instance;
	}

	public void f() {
		ImageLoader.getInstance().clearMemoryCache();
	}

	public void d() {
		ImageLoader.getInstance().clearDiskCache();
	}
}
