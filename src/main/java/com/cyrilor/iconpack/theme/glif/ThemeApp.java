/*
 * Sets up the shared image loader with default settings when the process starts. getTracker
 * returns a new object on every call.
 */
package com.cyrilor.iconpack.theme.glif;

import com.nostra13.universalimageloader.core.*;

public class ThemeApp extends android.app.Application {
	public static com.google.a.a.a.at getTracker() {
		return new com.google.a.a.a.at();
	}

	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
