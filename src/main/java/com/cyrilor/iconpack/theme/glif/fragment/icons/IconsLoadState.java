/*
 * Static flag that decides whether an icon tap returns the icon to the caller or only shows it.
 */
package com.cyrilor.iconpack.theme.glif.fragment.icons;

public class IconsLoadState {
	public static boolean pickerMode;

	public static void setPickerMode(boolean mode) {
		pickerMode = mode;
	}
}
