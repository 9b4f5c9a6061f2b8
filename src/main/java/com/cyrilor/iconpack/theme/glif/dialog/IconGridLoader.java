/*
 * AsyncTask that loads the icon arrays off the UI thread when needed and then fills the grid with
 * one ImageView per icon. activity must be set before execute, because both steps use it.
 */
package com.cyrilor.iconpack.theme.glif.dialog;

import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.core.icon.IconRepository;

public class IconGridLoader extends android.os.AsyncTask<Void, Void, Void> {
	public android.app.Activity activity;
	GridView grid;

	public IconGridLoader(GridView grid, com.afollestad.materialdialogs.g dialog) {
		this.grid = grid;
	}

	protected Void doInBackground(Void... none) {
		if (IconRepository.icons == null) {
			IconRepository.load(activity);
		}
		return null;
	}

	protected void onPostExecute(Void none) {
		// Layout id 0 is never inflated, because getView builds each view itself. names only sets
		// the item count.
		grid.setAdapter(new ArrayAdapter<String>(activity, 0, IconRepository.names) {
			public View getView(int position, View view, ViewGroup parent) {
				ImageView icon = new ImageView(activity);
				icon.setImageResource(IconRepository.icons[position]);
				return icon;
			}
		});
	}
}
