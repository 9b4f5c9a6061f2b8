package com.cyrilor.iconpack.theme.glif.fragment.drawer;

import android.content.*;

public class DrawerItemFactory {
	public static DrawerItem create(int id, String title, int icon, Context context) {
		DrawerItem item = DrawerSecondaryItemFactory.create(id, title, true);
		item.icon = context.getDrawable(icon);
		return item;
	}
}
