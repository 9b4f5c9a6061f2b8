package com.cyrilor.iconpack.theme.glif.fragment.drawer;

import android.widget.*;

public class DrawerConfig {
	public int layoutId;
	public int drawerLayoutId;
	public int drawerListId;
	public DrawerItem[] items;
	public int shadowId;
	public int openStringId;
	public int closeStringId;
	public ListAdapter adapter;
}
