/*
 * Icon grid screen. It builds a grid with the configured column count and lets IconGridLoader fill
 * it in the background. A tap returns the icon to the calling app when IconsLoadState.pickerMode
 * is set; otherwise it shows the icon's name dialog.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import android.os.Bundle;
import android.support.v4.app.ab;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.R;
import com.cyrilor.iconpack.theme.glif.core.icon.*;
import com.cyrilor.iconpack.theme.glif.dialog.*;
import com.cyrilor.iconpack.theme.glif.fragment.icons.IconsLoadState;

public class IconsFragment extends android.support.v4.app.Fragment implements AdapterView.OnItemClickListener {
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		GridView grid = new GridView(getActivity());
		grid.setNumColumns(getResources().getInteger(R.integer.column_count_icon_dialog));
		grid.setOnItemClickListener(this);
		IconGridLoader loader = new IconGridLoader(grid, null);
		// Set before execute, since doInBackground loads resources through this activity.
		loader.activity = getActivity();
		loader.execute();
		return grid;
	}

	public void onItemClick(AdapterView<?> grid, View icon, int position, long id) {
		if (IconsLoadState.pickerMode) {
			// The activity finishes with the icon as its result.
			IconLauncher.deliverIcon(getActivity(), position);
		} else {
			new IconNameDialog(position, IconRepository.names[position]).a(((ab) getActivity()).getSupportFragmentManager(), "Dialog");
		}
	}
}
