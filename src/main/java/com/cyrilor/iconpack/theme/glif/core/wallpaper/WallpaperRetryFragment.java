package com.cyrilor.iconpack.theme.glif.core.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.*;
import com.cyrilor.iconpack.theme.glif.fragment.NavigationCallbacks;
import com.cyrilor.iconpack.theme.glif.util.apply.ApplyState;
import java.net.URL;
import java.util.*;
import org.json.*;

public class WallpaperRetryFragment extends Fragment implements View.OnClickListener, Runnable {
	Button retry;
	Activity activity;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		retry = new Button(activity);
		retry.setOnClickListener(this);
		onClick(retry);
		return retry;
	}

	public void onClick(View button) {
		retry.setText("Loading wallpapers...");
		retry.setEnabled(false);
		new Thread(this).start();
	}

	public void run() {
		try {
			URL feed = new URL(activity.getString(R.string.wallpaper_feed));
			JSONArray items = new JSONArray(new Scanner(feed.openStream()).useDelimiter("\\A").next());
			ArrayList<WallpaperItem> wallpapers = new ArrayList<WallpaperItem>();
			for (int i = 0; i < items.length(); i++) {
				WallpaperItem item = new WallpaperItem();
				item.name = items.getJSONObject(i).getString("name");
				JSONArray images = items.getJSONObject(i).getJSONArray("data");
				for (int j = 0; j < images.length(); j++) {
					item.data.add(new URL(feed, images.getString(j)).toString());
				}
				wallpapers.add(item);
			}
			WallpaperRepository.wallpapers = wallpapers;
			MainActivity.getUiHandler().post(new Runnable() {
				public void run() {
					ApplyState.wallpaperPicker = Intent.ACTION_SET_WALLPAPER.equals(activity.getIntent().getAction());
					((NavigationCallbacks) activity).onDrawerItemSelected(103);
				}
			});
		} catch (final Exception e) {
			MainActivity.getUiHandler().post(new Runnable() {
				public void run() {
					retry.setText("Cannot load the wallpapers (" + e + "). Retry");
					retry.setEnabled(true);
				}
			});
		}
	}
}
