/*
 * Holds the last parsed wallpaper list. It stays null until WallpaperRetryFragment assigns it
 * after a full parse.
 */
package com.cyrilor.iconpack.theme.glif.core.wallpaper;

import java.util.*;

public class WallpaperRepository {
	public static ArrayList<WallpaperItem> wallpapers;
}
