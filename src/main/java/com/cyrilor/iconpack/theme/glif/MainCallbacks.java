package com.cyrilor.iconpack.theme.glif;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import com.afollestad.materialdialogs.*;

// The listeners MainActivity hands to its dialogs and handler; the plain ones finish the activity.
class UnlicensedQuitListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, j {
	Activity activity;

	UnlicensedQuitListener(Activity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}

	public void a(g dialog) {
		activity.finish();
	}
}

class UnlicensedCancelListener extends UnlicensedQuitListener {
	UnlicensedCancelListener(Activity activity) {
		super(activity);
	}
}

class IntentNoConnectionCallback extends UnlicensedQuitListener {
	IntentNoConnectionCallback(Activity activity) {
		super(activity);
	}
}

class UnlicensedPositiveListener extends UnlicensedQuitListener {
	boolean retry;

	UnlicensedPositiveListener(Activity activity, boolean retry) {
		super(activity);
		this.retry = retry;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (retry) {
			activity.recreate();
		} else {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
			activity.finish();
		}
	}
}

class DrawerNoConnectionCallback implements j {
	MainActivity activity;

	DrawerNoConnectionCallback(MainActivity activity) {
		this.activity = activity;
	}

	public void a(g dialog) {
		activity.onDrawerItemSelected(101);
		activity.drawerList.setItemChecked(1, true);
		activity.setTitle("Home");
	}
}

class ShowIconsRunnable implements Runnable {
	MainActivity activity;

	ShowIconsRunnable(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.fragmentManager.a().b(new com.cyrilor.iconpack.theme.glif.fragment.IconsFragment(), "IconsFrag").c();
	}
}
