/*
 * One wallpaper group: a name and the absolute image URLs that belong to it.
 */
package com.cyrilor.iconpack.theme.glif.core.wallpaper;

import java.util.ArrayList;

public class WallpaperItem implements java.io.Serializable {
	public String name;
	public ArrayList<String> data = new ArrayList<String>();
}
