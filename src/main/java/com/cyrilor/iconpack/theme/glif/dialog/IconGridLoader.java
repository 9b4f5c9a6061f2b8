package com.cyrilor.iconpack.theme.glif.dialog;

import android.app.*;
import android.os.*;
import android.widget.*;
import android.view.*;
import com.afollestad.materialdialogs.*;
import com.cyrilor.iconpack.theme.glif.core.icon.*;

public class IconGridLoader extends AsyncTask<Void, Void, Void> {
	public Activity activity;
	private final GridView grid;

	public IconGridLoader(GridView grid, g dialog) {
		this.grid = grid;
	}

	protected Void doInBackground(Void... none) {
		if (IconRepository.icons == null) {
			IconRepository.load(activity);
		}
		return null;
	}

	protected void onPostExecute(Void none) {
		grid.setAdapter(new ArrayAdapter<String>(activity, 0, IconRepository.names) {
			public View getView(int position, View view, ViewGroup parent) {
				ImageView icon = new ImageView(activity);
				icon.setImageResource(IconRepository.icons[position]);
				icon.setContentDescription(getItem(position));
				return icon;
			}
		});
	}
}
