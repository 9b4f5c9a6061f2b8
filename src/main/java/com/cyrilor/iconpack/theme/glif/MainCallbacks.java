/*
 * Dialog and task callbacks for MainActivity. The base class finishes the activity on any click,
 * cancel or dismissal, and subclasses either inherit that or override one path. One runs a
 * fragment transaction for the icon grid, one returns to the home item on dismissal, and one
 * either recreates the activity or opens this package's store page and then finishes.
 */
package com.cyrilor.iconpack.theme.glif;

import android.content.*;
import android.net.Uri;
import com.afollestad.materialdialogs.*;

class UnlicensedQuitListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, j {
	MainActivity activity;

	UnlicensedQuitListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}

	/**
	 * All three base callbacks finish the activity, so any way out of the dialog ends the screen.
	 */
	public void a(g dialog) {
		activity.finish();
	}
}

class UnlicensedCancelListener extends UnlicensedQuitListener {
	UnlicensedCancelListener(MainActivity activity) {
		super(activity);
	}
}

class IntentNoConnectionCallback extends UnlicensedQuitListener {
	IntentNoConnectionCallback(MainActivity activity) {
		super(activity);
	}
}

class ShowIconsRunnable extends UnlicensedQuitListener implements Runnable {
	ShowIconsRunnable(MainActivity activity) {
		super(activity);
	}

	public void run() {
		// Builds a transaction on the activity's fragmentManager that carries a new IconsFragment
		// tagged "IconsFrag".
		activity.fragmentManager.a().b(new com.cyrilor.iconpack.theme.glif.fragment.IconsFragment(), "IconsFrag").c();
	}
}

class DrawerNoConnectionCallback extends UnlicensedQuitListener {
	DrawerNoConnectionCallback(MainActivity activity) {
		super(activity);
	}

	public void a(g dialog) {
		// This path calls onDrawerItemSelected directly and skips the drawer's own row handling,
		// so it must check row 1 and set the "Home" title itself.
		activity.onDrawerItemSelected(101);
		activity.drawerList.setItemChecked(1, true);
		activity.setTitle("Home");
	}
}

class UnlicensedPositiveListener extends UnlicensedQuitListener {
	boolean retry;

	UnlicensedPositiveListener(MainActivity activity, boolean retry) {
		super(activity);
		this.retry = retry;
	}

	public void onClick(DialogInterface dialog, int which) {
		// When retry is true the activity is recreated. Otherwise the store details page for this
		// package name opens and the screen finishes.
		if (retry) {
			activity.recreate();
		} else {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
			activity.finish();
		}
	}
}
