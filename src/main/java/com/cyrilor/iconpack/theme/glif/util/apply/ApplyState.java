/*
 * Static flag that tells the wallpaper screen to finish its activity once a wallpaper is set.
 */
package com.cyrilor.iconpack.theme.glif.util.apply;

public class ApplyState {
	public static boolean wallpaperPicker;
}
