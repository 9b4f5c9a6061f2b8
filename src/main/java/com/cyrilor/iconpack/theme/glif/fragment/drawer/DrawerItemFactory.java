package com.cyrilor.iconpack.theme.glif.fragment.drawer;

public class DrawerItemFactory {
	/**
	 * Builds a screen-changing drawer item through the plain item builder, then loads its icon
	 * from a drawable resource.
	 */
	public static DrawerItem create(int id, String title, int icon, android.content.Context context) {
		DrawerItem item = DrawerSecondaryItemFactory.create(id, title, true);
		item.icon = context.getDrawable(icon);
		return item;
	}
}
