package com.cyrilor.iconpack.theme.glif.fragment;

import android.app.*;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.MainActivity;
import com.cyrilor.iconpack.theme.glif.util.apply.ApplyState;
import com.nostra13.universalimageloader.core.ImageLoader;
import java.util.ArrayList;

public class WallpaperFragment extends Fragment implements AdapterView.OnItemClickListener {
	ArrayList<String> data;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		data = (ArrayList<String>) getArguments().getSerializable("WallpaperFrag_data");
		GridView grid = new GridView(getActivity());
		grid.setNumColumns(2);
		grid.setOnItemClickListener(this);
		grid.setAdapter(new ArrayAdapter<String>(getActivity(), 0, data) {
			public View getView(int position, View view, ViewGroup parent) {
				ImageView thumbnail = new ImageView(getContext());
				thumbnail.setLayoutParams(new AbsListView.LayoutParams(-1, 300));
				ImageLoader.getInstance().displayImage(getItem(position), thumbnail);
				return thumbnail;
			}
		});
		return grid;
	}

	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		final Activity activity = getActivity();
		new Thread() {
			public void run() {
				String message = "Wallpaper set";
				try {
					WallpaperManager.getInstance(activity).setBitmap(ImageLoader.getInstance().loadImageSync(data.get(position)));
				} catch (Exception e) {
					com.b.a.d.a(e);
					message = "Cannot set the wallpaper";
				}
				final com.f.a.i bar = com.f.a.i.a(activity);
				bar.b = message;
				MainActivity.getUiHandler().post(new Runnable() {
					public void run() {
						com.f.a.s.a(bar);
						if (ApplyState.wallpaperPicker) {
							activity.finish();
						}
					}
				});
			}
		}.start();
	}
}
