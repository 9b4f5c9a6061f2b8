package com.cyrilor.iconpack.theme.glif;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

// The start: Robolectric hosts the app, from LauncherActivity into MainActivity, and this prints the screen.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Title: " + main.toolbar.getTitle());
		System.out.println("Content: " + main.getFragmentManager().findFragmentById(R.id.content_frame));
		for (int i = 0; i < main.drawerList.getCount(); i++) {
			System.out.println("Drawer row " + i + ": " + ((TextView) main.drawerList.getAdapter().getView(i, null, null)).getText()
					+ (main.drawerList.isItemChecked(i) ? " (checked)" : ""));
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Dialog: " + (dialog == null ? "none" : shadowOf(dialog).getTitle() + ", showing " + dialog.isShowing()));
	}
}
