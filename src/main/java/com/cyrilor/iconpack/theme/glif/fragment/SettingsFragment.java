package com.cyrilor.iconpack.theme.glif.fragment;

import android.os.*;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.util.*;

public class SettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		CheckBox dark = new CheckBox(getActivity());
		dark.setText("Dark theme");
		dark.setChecked(ThemeHelper.getThemeMode(getActivity()) == 1);
		dark.setOnCheckedChangeListener(this);
		return dark;
	}

	public void onCheckedChanged(CompoundButton button, boolean checked) {
		ThemeHelper.setThemeMode(getActivity(), checked ? 1 : 0);
		getActivity().recreate();
	}
}
