/*
 * Fetches and parses the wallpaper feed on a background thread, with one button serving as both
 * progress display and retry control. The thread stores the result in WallpaperRepository and
 * always posts this fragment to the UI handler. run() then moves to drawer item 103 or shows the
 * error. The error field carries the outcome from the worker thread to the UI thread.
 */
package com.cyrilor.iconpack.theme.glif.core.wallpaper;

import android.os.Bundle;
import android.view.*;
import android.widget.Button;
import com.cyrilor.iconpack.theme.glif.*;
import java.net.URL;
import java.util.*;
import org.json.*;

public class WallpaperRetryFragment extends android.support.v4.app.Fragment implements View.OnClickListener, Runnable {
	Button retry;
	MainActivity activity;
	Exception error;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		activity = (MainActivity) getActivity();
		retry = new Button(activity);
		retry.setOnClickListener(this);
		// Starts the first fetch at once, as though the button had been tapped.
		onClick(retry);
		return retry;
	}

	public void onClick(View button) {
		retry.setText("Loading");
		retry.setEnabled(false);
		new Thread() {
			public void run() {
				try {
					URL feed = new URL(activity.getString(R.string.wallpaper_feed));
					// The \A delimiter makes the whole stream a single token, so the entire body
					// becomes one string.
					JSONArray items = new JSONArray(new Scanner(feed.openStream()).useDelimiter("\\A").next());
					ArrayList<WallpaperItem> wallpapers = new ArrayList<WallpaperItem>();
					for (int i = 0; i < items.length(); i++) {
						WallpaperItem item = new WallpaperItem();
						item.name = items.getJSONObject(i).getString("name");
						JSONArray images = items.getJSONObject(i).getJSONArray("data");
						for (int j = 0; j < images.length(); j++) {
							// Paths resolve against the feed URL, so "a.jpg" in a feed at
							// ".../w/feed.json" becomes ".../w/a.jpg".
							item.data.add(new URL(feed, images.getString(j)).toString());
						}
						wallpapers.add(item);
					}
					// The shared list is replaced only after the whole feed parses, so a failure
					// partway through keeps the earlier list.
					WallpaperRepository.wallpapers = wallpapers;
				} catch (Exception e) {
					error = e;
				}
				// Posted after both success and failure, so the button never stays disabled.
				MainActivity.getUiHandler().post(WallpaperRetryFragment.this);
			}
		}.start();
	}

	public void run() {
		if (error == null) {
			activity.onDrawerItemSelected(103);
		} else {
			retry.setText(error + "\nRetry");
			retry.setEnabled(true);
			// Cleared so the next attempt does not see an old failure.
			error = null;
		}
	}
}
