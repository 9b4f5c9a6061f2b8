/*
 * Stores the theme mode in the private "theme" preferences, with 0 for light and anything else for
 * dark, and maps it to the platform Material themes without an action bar. The icon getters return
 * fixed drawable ids.
 */
package com.cyrilor.iconpack.theme.glif.util;

import android.app.Activity;
import android.content.Context;
import com.cyrilor.iconpack.theme.glif.R;

public class ThemeHelper {
	public static int getThemeMode(Context context) {
		// Returns 0, the light theme, when nothing is stored.
		return context.getSharedPreferences("theme", Context.MODE_PRIVATE).getInt("mode", 0);
	}

	public static void setThemeMode(Context context, int mode) {
		// commit writes synchronously, so an activity recreated right afterwards reads the new
		// mode.
		context.getSharedPreferences("theme", Context.MODE_PRIVATE).edit().putInt("mode", mode).commit();
	}

	public static int getDialogThemeMode(Context context) {
		return getThemeMode(context);
	}

	public static void applyTheme(Activity activity) {
		// Only mode 0 gives the light theme. setTheme takes effect only when it is called before
		// the activity's views are built.
		activity.setTheme(getThemeMode(activity) == 0 ? android.R.style.Theme_Material_Light_NoActionBar : android.R.style.Theme_Material_NoActionBar);
	}

	public static int getHomeIcon() {
		return R.drawable.ic_home;
	}

	public static int getApplyIcon() {
		return R.drawable.ic_apply;
	}

	public static int getWallpaperIcon() {
		return R.drawable.ic_wallpaper;
	}

	public static int getIconsIcon() {
		return R.drawable.ic_icons;
	}

	public static int getRequestIcon() {
		return R.drawable.ic_request;
	}

	public static int getHelpIcon() {
		return R.drawable.ic_help;
	}
}
