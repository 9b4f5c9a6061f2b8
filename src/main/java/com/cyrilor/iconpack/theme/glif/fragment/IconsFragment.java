package com.cyrilor.iconpack.theme.glif.fragment;

import android.os.*;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.*;
import com.cyrilor.iconpack.theme.glif.core.icon.*;
import com.cyrilor.iconpack.theme.glif.dialog.*;
import com.cyrilor.iconpack.theme.glif.fragment.icons.*;

public class IconsFragment extends Fragment implements AdapterView.OnItemClickListener {
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		GridView grid = new GridView(getActivity());
		grid.setNumColumns(getResources().getInteger(R.integer.column_count_icon_dialog));
		grid.setOnItemClickListener(this);
		IconGridLoader loader = new IconGridLoader(grid, null);
		loader.activity = getActivity();
		loader.execute();
		return grid;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (IconsLoadState.pickerMode) {
			IconLauncher.deliverIcon(getActivity(), position);
		} else {
			new IconNameDialog(position, IconRepository.names[position])
					.a(((ab) getActivity()).getSupportFragmentManager(), "Dialog");
		}
	}
}
