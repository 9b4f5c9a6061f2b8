package com.cyrilor.iconpack.theme.glif.fragment.drawer;

import android.view.*;
import android.widget.*;

public class DrawerAdapter extends ArrayAdapter<DrawerItem> {
	public DrawerAdapter(android.content.Context context, DrawerItem[] items) {
		super(context, 0, items);
	}

	public boolean isEnabled(int position) {
		return getItem(position).getClass() == DrawerItem.class;
	}

	public View getView(int position, View view, ViewGroup parent) {
		DrawerItem item = getItem(position);
		TextView row = (TextView) View.inflate(getContext(), android.R.layout.simple_list_item_activated_1, null);
		row.setText(item instanceof DrawerHeader ? getContext().getString(com.cyrilor.iconpack.theme.glif.R.string.app_name) : item.title);
		row.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
		row.setCompoundDrawablePadding(24);
		return row;
	}
}
