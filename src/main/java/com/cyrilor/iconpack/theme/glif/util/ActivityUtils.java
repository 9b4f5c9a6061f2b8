package com.cyrilor.iconpack.theme.glif.util;

import android.app.*;
import android.os.*;
import com.cyrilor.iconpack.theme.glif.*;

public class ActivityUtils {
	public static void setup(Activity activity) {
		MainActivity.uiHandler = new Handler(Looper.getMainLooper());
	}
}
