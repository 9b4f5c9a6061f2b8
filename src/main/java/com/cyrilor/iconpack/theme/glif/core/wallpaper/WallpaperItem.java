package com.cyrilor.iconpack.theme.glif.core.wallpaper;

import java.io.*;
import java.util.*;

public class WallpaperItem implements Serializable {
	public String name;
	public ArrayList<String> data = new ArrayList<String>();
}
