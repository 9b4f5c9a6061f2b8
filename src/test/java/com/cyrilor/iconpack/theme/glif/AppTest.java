/*
 * Robolectric tests drive MainActivity and its screens from start to finish. Each test starts the
 * activity from an intent, idles the main looper so posted work runs, and checks fragment tags,
 * dialogs, toasts, started intents and results. The helpers wrap common steps, and until polls for
 * work done on background threads such as feed fetches and zipping. Static app state carries over
 * between starts, so tests reset the flags they depend on.
 */
package com.cyrilor.iconpack.theme.glif;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.*;
import android.net.*;
import android.webkit.WebView;
import android.widget.*;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

// Wallpapers is the device's wallpaper service: Robolectric's fails at SDK 35.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.Wallpapers.class)
public class AppTest {
	@Implements(WallpaperManager.class)
	public static class Wallpapers {
		/**
		 * The bitmap last passed to setBitmap; tests poll it to learn that a wallpaper was set.
		 */
		static Bitmap set;

		@Implementation
		protected int setBitmap(Bitmap image, Rect crop, boolean backup, int which) {
			// Records the image without calling the device service.
			set = image;
			return 1;
		}
	}

	Application app = RuntimeEnvironment.getApplication();
	ActivityController<MainActivity> controller;
	MainActivity main;

	void start(String action, String data) {
		// setup runs create, start and resume. A null data string leaves the intent without data.
		controller = Robolectric.buildActivity(MainActivity.class, new Intent(action, data == null ? null : Uri.parse(data))).setup();
		idle();
		main = controller.get();
	}

	void home() {
		// Marks version 1 as seen in the "Icons" preferences before starting, so this start skips
		// the changelog that a fresh start shows.
		app.getSharedPreferences("Icons", Context.MODE_PRIVATE).edit().putInt("version", 1).commit();
		start(null, null);
	}

	void idle() {
		ShadowLooper.idleMainLooper();
	}

	void until(BooleanSupplier done) throws Exception {
		// Polls up to 500 times, 10 ms apart, for about five seconds in all, and idles the looper
		// between checks so posted results run. It then asserts the condition.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	String tag() {
		// Tests tell screens apart by the tag of the fragment in the content frame.
		return main.getFragmentManager().findFragmentById(R.id.content_frame).getTag();
	}

	<T> T view() {
		return (T) main.getFragmentManager().findFragmentById(R.id.content_frame).getView();
	}

	void select(int id) {
		main.onDrawerItemSelected(id);
		idle();
	}

	void tap(AdapterView<?> list, int position) throws Exception {
		// Waits for the adapter, because some lists are filled by background loading.
		until(() -> list.getAdapter() != null);
		list.performItemClick(null, position, 0);
		idle();
	}

	AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	void press(int button) {
		dialog().getButton(button).performClick();
		idle();
	}

	String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	String started() {
		// Returns the next started activity's intent as a URI string; each call consumes one
		// intent.
		return shadowOf(app).getNextStartedActivity().toUri(0);
	}

	String page() {
		// The URL last loaded by the web view inside the latest dialog, which shows which
		// changelog variant appeared.
		return shadowOf((WebView) dialog().findViewById(R.id.webview)).getLastLoadedUrl();
	}

	// The start: from LauncherActivity into MainActivity, printing what the screen shows.
	@Test
	public void launchShowsHome() {
		// LauncherActivity's started intent builds MainActivity the same way a real launch does.
		main = Robolectric.buildActivity(MainActivity.class, shadowOf(Robolectric.setupActivity(LauncherActivity.class)).getNextStartedActivity()).setup().get();
		idle();
		System.out.println("Title: " + main.toolbar.getTitle() + "\nContent: " + tag() + "\nDialog: " + shadowOf(dialog()).getTitle());
		// Prints eleven drawer rows and their checked state.
		for (int i = 0; i < 11; i++) {
			System.out.println("Drawer row: " + ((TextView) main.drawerList.getAdapter().getView(i, null, null)).getText() + (main.drawerList.isItemChecked(i) ? " (checked)" : ""));
		}
		assertEquals("home", tag());
		assertTrue(main.drawerList.isItemChecked(1));
		assertEquals("{&cd=MainActivity}", ShadowLog.getLogsForTag("Tracker").get(0).msg);
		assertEquals("started", ShadowLog.getLogsForTag("Crash").get(0).msg);
	}

	@Test
	public void changelogShowsOncePerVersion() throws Exception {
		start(null, null);
		assertEquals("file:///android_asset/changelog_light.html", page());
		GridView icons = dialog().findViewById(R.id.icon_grid);
		// The dialog's grid holds 6 icons once the background load is done.
		until(() -> icons.getCount() == 6);
		// Reset, so dialog() returns null unless the second start opens a new dialog.
		ShadowAlertDialog.reset();
		start(null, null);
		assertNull(dialog());
	}

	@Test
	public void drawerRowsSwitchScreensAndBackGoesHome() throws Exception {
		home();
		// Clicks toolbar child 1 to open the drawer; the next assertion shows that a row tap
		// closed it.
		main.toolbar.getChildAt(1).performClick();
		tap(main.drawerList, 6);
		assertFalse(main.drawerLayout.d(android.view.Gravity.LEFT));
		assertEquals("help", tag());
		// Row 9 opens the store page without changing screens, so row 6 stays checked.
		tap(main.drawerList, 9);
		assertTrue(started().startsWith("market://details?id=com.cyrilor.iconpack.theme.glif"));
		assertTrue(main.drawerList.isItemChecked(6));
		select(202);
		main.toolbar.getChildAt(1).performClick();
		// From item 202, two back presses return to home without finishing, and a third press from
		// home finishes.
		main.onBackPressed();
		main.onBackPressed();
		idle();
		assertEquals("home", tag());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
		// After this, a start with no activity to handle its intent throws, so item 205 ends in
		// its toast.
		shadowOf(app).checkActivities(true);
		select(205);
		assertEquals("Cannot Find Play Store to open", toast());
	}

	@Test
	public void darkThemeSettingRecreatesTheScreenDark() {
		home();
		select(203);
		((CheckBox) view()).performClick();
		idle();
		// Turning dark on recreated the activity. Clearing the seen version then brings back the
		// changelog, now in its dark variant.
		app.getSharedPreferences("Icons", Context.MODE_PRIVATE).edit().clear().commit();
		start(null, null);
		assertEquals("file:///android_asset/changelog_dark.html", page());
	}

	@Test
	public void unlicensedDialogRetriesOrBuysAndStateSurvives() {
		home();
		// A static value set before the recreate must still be there afterwards.
		MainActivity.cachedWallpapers = new com.cyrilor.iconpack.theme.glif.core.wallpaper.WallpaperItem();
		main.showDialog(1);
		press(AlertDialog.BUTTON_POSITIVE);
		// The positive button of dialog 1 gives a new activity instance; that of dialog 0 finishes
		// the activity.
		assertNotSame(main, main = controller.get());
		assertNotNull(MainActivity.cachedWallpapers);
		main.showDialog(0);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void iconsShowNamePickAndSearch() throws Exception {
		home();
		select(104);
		// Runs tasks scheduled up to two seconds ahead before the grid is tapped.
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		tap(view(), 1);
		assertEquals("camera", shadowOf(dialog()).getTitle());
		// A start with this action makes a grid tap return the icon as a result instead of opening
		// a dialog.
		start("com.novalauncher.THEME", null);
		tap(view(), 2);
		assertEquals("com.cyrilor.iconpack.theme.glif:drawable/clock", ((Intent.ShortcutIconResource) shadowOf(main).getResultIntent().getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)).resourceName);
		// pickerMode is static and outlives the activity, so it is cleared before the plain views
		// below.
		com.cyrilor.iconpack.theme.glif.fragment.icons.IconsLoadState.pickerMode = false;
		// The provider lower-cases "CA". moveToLast takes the last match, whose fourth column is
		// its /icons/<index> URI.
		android.database.Cursor found = app.getContentResolver().query(Uri.parse("content://com.cyrilor.iconpack.theme.glif.search/search_suggest_query/CA"), null, null, null, null);
		found.moveToLast();
		start(Intent.ACTION_VIEW, found.getString(3));
		assertEquals("camera", shadowOf(dialog()).getTitle());
		// Appending "9" gives an index with no icon, which leads to the no-name toast.
		start(Intent.ACTION_VIEW, found.getString(3) + "9");
		assertEquals("No name for this icon!", toast());
	}

	// The feed fails (Retry shows) until its server is up.
	@Test
	public void wallpapersLoadRetryAndSet() throws Exception {
		home();
		select(103);
		Button retry = view();
		// With no server running yet, the first fetch fails and re-enables the button.
		until(() -> retry.isEnabled());
		// Serves stubs/wallpapers on port 8642 so the feed can load.
		Process feed = new ProcessBuilder("python3", "-m", "http.server", "8642", "--directory", "stubs/wallpapers").start();
		// Clicks Retry each time it is enabled. performClick returns true, so the negation keeps
		// polling until the wallpaper screen appears.
		until(() -> "wallpaper".equals(tag()) || retry.isEnabled() && !retry.performClick());
		tap(view(), 1);
		until(() -> Wallpapers.set != null);
		// After a set-wallpaper start, setting a wallpaper finishes the activity, which
		// isFinishing confirms.
		start(Intent.ACTION_SET_WALLPAPER, null);
		tap(view(), 0);
		until(() -> main.isFinishing());
		feed.destroy();
		// With no active network, choosing wallpapers opens a dialog whose positive button leads
		// back home.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		home();
		select(103);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("home", tag());
	}

	@Test
	public void iconRequestMailsTheChosenAppsIcons() throws Exception {
		home();
		select(105);
		ListView apps = view();
		apps.setItemChecked(0, true);
		// Row 0 is this app; position 1 is the Send footer below it.
		apps.getAdapter().getView(1, null, apps).performClick();
		// Waits until the background zip is done and the mail start has been posted.
		until(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Icon Pack\ncom.cyrilor.iconpack.theme.glif/"));
		// One checked app gives one zip entry.
		assertEquals(1, new java.util.zip.ZipFile(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).size());
	}

	@Test
	public void applySendsEachLauncherItsThemeIntent() throws Exception {
		home();
		select(102);
		tap(view(), 1);
		// Row 1's intent carries this package as the theme package.
		assertTrue(started().contains("S.com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE=com.cyrilor.iconpack.theme.glif"));
		// With strict resolution, row 0's intent finds no handler, and the not-installed notice
		// appears.
		shadowOf(app).checkActivities(true);
		tap(view(), 0);
		assertEquals("ADW Launcher is not installed", toast());
	}

	@Test
	public void donationsSellNothing() {
		Robolectric.setupActivity(DonateActivity.class);
		// Row 3 becomes purchase 4 through the shift by one; billing then rejects the purchase at
		// once.
		dialog().getListView().performItemClick(null, 3, 0);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(toast().startsWith("Nothing was bought: Cannot buy donate_xlarge"));
	}
}
