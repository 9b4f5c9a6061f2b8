package com.cyrilor.iconpack.theme.glif.fragment.drawer;

import android.graphics.drawable.*;

public class DrawerItem {
	public int id;
	public String title;
	public Drawable icon;
	public boolean changesScreen;
}
