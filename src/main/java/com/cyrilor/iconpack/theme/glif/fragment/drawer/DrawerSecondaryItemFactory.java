package com.cyrilor.iconpack.theme.glif.fragment.drawer;

public class DrawerSecondaryItemFactory {
	/**
	 * Builds an item with no icon, setting its id, title and whether it changes screens.
	 */
	public static DrawerItem create(int id, String title, boolean changesScreen) {
		DrawerItem item = new DrawerItem();
		item.id = id;
		item.title = title;
		item.changesScreen = changesScreen;
		return item;
	}
}
