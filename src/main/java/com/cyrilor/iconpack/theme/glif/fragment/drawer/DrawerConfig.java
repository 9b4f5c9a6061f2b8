package com.cyrilor.iconpack.theme.glif.fragment.drawer;

/**
 * Everything DrawerBaseActivity reads to build its screen. items must match the adapter's rows by
 * position, because a row tap indexes items with the row position.
 */
public class DrawerConfig {
	public int layoutId, drawerLayoutId, drawerListId, shadowId, openStringId, closeStringId;
	public DrawerItem[] items;
	public android.widget.ListAdapter adapter;
}
