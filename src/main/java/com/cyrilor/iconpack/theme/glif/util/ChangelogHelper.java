/*
 * Compares the installed version code with the one stored under "version". On a match it returns
 * the code; otherwise it stores the new code and returns 0. For example, with stored 0 and
 * installed 5 it writes 5 and returns 0, and the next call returns 5. Lookup failures are rethrown
 * as RuntimeException.
 */
package com.cyrilor.iconpack.theme.glif.util;

import android.content.*;

public class ChangelogHelper {
	public static int checkVersion(Context context, SharedPreferences prefs) {
		try {
			int code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			if (prefs.getInt("version", 0) == code) {
				return code;
			}
			prefs.edit().putInt("version", code).commit();
			return 0;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
