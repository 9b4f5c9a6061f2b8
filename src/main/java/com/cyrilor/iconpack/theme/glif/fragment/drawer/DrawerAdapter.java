package com.cyrilor.iconpack.theme.glif.fragment.drawer;

import android.content.Context;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.R;

// One row an item, at the item's array index; the header shows the app, the divider is an empty row.
public class DrawerAdapter extends ArrayAdapter<DrawerItem> {
	public DrawerAdapter(Context context, DrawerItem[] items) {
		super(context, 0, items);
	}

	public boolean isEnabled(int position) {
		return !(getItem(position) instanceof DrawerHeader || getItem(position) instanceof DrawerDivider);
	}

	public View getView(int position, View view, ViewGroup parent) {
		DrawerItem item = getItem(position);
		TextView row = (TextView) View.inflate(getContext(), android.R.layout.simple_list_item_activated_1, null);
		row.setText(item.title);
		row.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
		row.setCompoundDrawablePadding(24);
		if (item instanceof DrawerHeader) {
			row.setText(R.string.app_name);
			row.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_icon, 0, 0, 0);
		}
		return row;
	}
}
