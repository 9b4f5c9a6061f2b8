package com.cyrilor.iconpack.theme.glif;

import android.app.*;
import com.google.a.a.a.*;
import com.nostra13.universalimageloader.core.*;

public class ThemeApp extends Application {
	private static final at tracker = new at();

	public static at getTracker() {
		return tracker;
	}

	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
