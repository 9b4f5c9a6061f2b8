package com.cyrilor.iconpack.theme.glif.fragment.drawer;

/**
 * One drawer row. Its id goes to onDrawerItemSelected, its title is also compared with the toolbar
 * title, and changesScreen decides whether a tap retitles the screen.
 */
public class DrawerItem {
	public int id;
	public String title;
	public android.graphics.drawable.Drawable icon;
	public boolean changesScreen;
}
