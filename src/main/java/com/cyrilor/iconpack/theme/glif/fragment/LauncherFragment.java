/*
 * Lists two launchers and sends the chosen one an intent asking it to apply this package as its
 * icon theme. Row 0 gets the first intent and every other row the second, so the list order must
 * match. When no activity handles the intent, the start throws and a short notice says the
 * launcher is not installed.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

public class LauncherFragment extends android.support.v4.app.Fragment implements AdapterView.OnItemClickListener {
	static final String[] LAUNCHERS = { "ADW Launcher", "Nova Launcher" };

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		ListView list = new ListView(getActivity());
		list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, LAUNCHERS));
		list.setOnItemClickListener(this);
		return list;
	}

	public void onItemClick(AdapterView<?> list, View row, int position, long id) {
		String pack = getActivity().getPackageName();
		try {
			startActivity(position == 0 ? new Intent("org.adw.launcher.SET_THEME").putExtra("org.adw.launcher.theme.NAME", pack)
					: new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME").setPackage("com.teslacoilsw.launcher")
							.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
							.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", pack));
		} catch (Exception e) {
			com.f.a.i bar = com.f.a.i.a(getActivity());
			// For example, tapping row 0 with no handler shows the first name followed by " is not
			// installed".
			bar.b = LAUNCHERS[position] + " is not installed";
			com.f.a.s.a(bar);
		}
	}
}
