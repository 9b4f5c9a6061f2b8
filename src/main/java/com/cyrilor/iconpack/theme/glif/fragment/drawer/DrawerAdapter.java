/*
 * Drawer list adapter. Each row is inflated from the platform's activated list item, so the
 * checked row is highlighted, and it shows the item's title with its icon on the left.
 */
package com.cyrilor.iconpack.theme.glif.fragment.drawer;

import android.view.*;
import android.widget.*;

public class DrawerAdapter extends ArrayAdapter<DrawerItem> {
	public DrawerAdapter(android.content.Context context, DrawerItem[] items) {
		super(context, 0, items);
	}

	public View getView(int position, View view, ViewGroup parent) {
		// No view is reused; every call inflates a new row.
		TextView row = (TextView) View.inflate(getContext(), android.R.layout.simple_list_item_activated_1, null);
		row.setText(getItem(position).title);
		row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, null, null, null);
		return row;
	}
}
