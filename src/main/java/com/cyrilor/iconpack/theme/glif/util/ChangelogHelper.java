package com.cyrilor.iconpack.theme.glif.util;

import android.content.*;
import android.content.pm.*;

public class ChangelogHelper {
	public static int checkVersion(Context context, SharedPreferences prefs) {
		try {
			int code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			if (prefs.getInt("version", 0) != code) {
				prefs.edit().putInt("version", code).commit();
				return 0;
			}
			return code;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
