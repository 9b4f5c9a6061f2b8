/*
 * Settings screen with one dark-theme checkbox tied to ThemeHelper's stored mode. Mode 1 shows it
 * checked, and a toggle writes 1 or 0 and then recreates the activity.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.util.ThemeHelper;

public class SettingsFragment extends android.support.v4.app.Fragment implements CompoundButton.OnCheckedChangeListener {
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		CheckBox dark = new CheckBox(getActivity());
		dark.setText("Dark theme");
		dark.setChecked(ThemeHelper.getThemeMode(getActivity()) == 1);
		dark.setOnCheckedChangeListener(this);
		return dark;
	}

	public void onCheckedChanged(CompoundButton box, boolean checked) {
		ThemeHelper.setThemeMode(getActivity(), checked ? 1 : 0);
		// The new theme takes effect only when the activity is rebuilt.
		getActivity().recreate();
	}
}
