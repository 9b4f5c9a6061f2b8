/*
 * Creates a Handler on the main looper and stores it in MainActivity.uiHandler, so background
 * threads can post work to the UI thread.
 */
package com.cyrilor.iconpack.theme.glif.util;

import android.os.*;
import com.cyrilor.iconpack.theme.glif.MainActivity;

public class ActivityUtils {
	public static void setup(android.app.Activity activity) {
		MainActivity.uiHandler = new Handler(Looper.getMainLooper());
	}
}
