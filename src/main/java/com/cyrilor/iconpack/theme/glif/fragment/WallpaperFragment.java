/*
 * Wallpaper gallery. It reads a URL list from the "WallpaperFrag_data" argument, shows each URL as
 * a thumbnail in two columns through the shared image loader, and on a tap loads the full image
 * and sets it as the device wallpaper. When ApplyState.wallpaperPicker is set, the activity
 * finishes after the wallpaper is set.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.util.apply.ApplyState;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import java.util.ArrayList;

public class WallpaperFragment extends android.support.v4.app.Fragment implements AdapterView.OnItemClickListener {
	ArrayList<String> data;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		data = (ArrayList<String>) getArguments().getSerializable("WallpaperFrag_data");
		GridView grid = new GridView(getActivity());
		grid.setNumColumns(2);
		grid.setOnItemClickListener(this);
		// Layout id 0 is never inflated, because getView builds each thumbnail view itself.
		grid.setAdapter(new ArrayAdapter<String>(getActivity(), 0, data) {
			public View getView(int position, View view, ViewGroup parent) {
				ImageView thumbnail = new ImageView(getContext());
				ImageLoader.getInstance().displayImage(getItem(position), thumbnail);
				return thumbnail;
			}
		});
		return grid;
	}

	public void onItemClick(AdapterView<?> grid, View thumbnail, int position, long id) {
		ImageLoader.getInstance().loadImage(data.get(position), new SimpleImageLoadingListener() {
			// Runs only when the load succeeds. Errors from setting the wallpaper go to
			// com.b.a.d.a and are not shown to the user.
			public void onLoadingComplete(String url, View view, Bitmap image) {
				try {
					WallpaperManager.getInstance(getActivity()).setBitmap(image);
					if (ApplyState.wallpaperPicker) {
						getActivity().finish();
					}
				} catch (Exception e) {
					com.b.a.d.a(e);
				}
			}
		});
	}
}
