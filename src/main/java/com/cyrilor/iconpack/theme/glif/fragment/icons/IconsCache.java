/*
 * Flag that IconRepository.load sets once it has filled the icon arrays.
 */
package com.cyrilor.iconpack.theme.glif.fragment.icons;

public class IconsCache {
	public static boolean loaded;
}
