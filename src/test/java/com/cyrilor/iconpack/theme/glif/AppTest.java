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
import com.android.vending.billing.UnpaidBillingService;
import com.cyrilor.iconpack.theme.glif.core.wallpaper.*;
import com.cyrilor.iconpack.theme.glif.dialog.IconRequestDialog;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

// Robolectric hosts the app. Wallpapers stands in for the device's wallpaper service (Robolectric's own shadow
// of it does not load at SDK 35); the feed server's stand-in, stubs/wallpapers, is served on the feed's port.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.Wallpapers.class)
public class AppTest {
	@Implements(WallpaperManager.class)
	public static class Wallpapers {
		static Bitmap set;

		@Implementation
		protected int setBitmap(Bitmap image, Rect crop, boolean backup, int which) {
			set = image;
			return 1;
		}
	}

	Application app = RuntimeEnvironment.getApplication();
	ActivityController<MainActivity> controller;
	MainActivity main;
	static boolean feedDown;

	@BeforeClass
	public static void serveFeed() throws Exception {
		HttpServer feed = HttpServer.create(new InetSocketAddress("localhost", 8642), 0);
		feed.createContext("/", exchange -> {
			byte[] body = feedDown ? new byte[0] : Files.readAllBytes(Paths.get("stubs/wallpapers" + exchange.getRequestURI().getPath()));
			exchange.sendResponseHeaders(feedDown ? 503 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		feed.start();
	}

	@Before
	public void reset() {
		com.cyrilor.iconpack.theme.glif.fragment.icons.IconsLoadState.pickerMode = feedDown = false;
		WallpaperRepository.wallpapers = null;
	}

	MainActivity start(String action, String data) {
		controller = Robolectric.buildActivity(MainActivity.class, new Intent(action, data == null ? null : Uri.parse(data))).setup();
		idle();
		return main = controller.get();
	}

	MainActivity home() {
		app.getSharedPreferences("Glif", 0).edit().putInt("version", 1).commit();
		return start(null, null);
	}

	void idle() {
		ShadowLooper.idleMainLooper();
	}

	void until(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	String tag() {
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

	Intent started() {
		return shadowOf(app).getNextStartedActivity();
	}

	void noActivities() {
		shadowOf(app).checkActivities(true);
	}

	void offline() {
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	String page() {
		return shadowOf((WebView) dialog().findViewById(R.id.webview)).getLastLoadedUrl();
	}

	@Test
	public void launchShowsHomeAndReportsIt() {
		main = Robolectric.buildActivity(MainActivity.class, shadowOf(Robolectric.setupActivity(LauncherActivity.class)).getNextStartedActivity()).setup().get();
		idle();
		assertEquals("home", tag());
		assertTrue(main.drawerList.isItemChecked(1));
		assertEquals("Home", main.toolbar.getTitle());
		assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("&cd=MainActivity"));
		assertEquals("started", ShadowLog.getLogsForTag("Crash").get(0).msg);
	}

	@Test
	public void changelogShowsOncePerVersionInTheThemesPage() throws Exception {
		start(null, null);
		assertEquals("file:///android_asset/changelog_light.html", page());
		GridView icons = dialog().findViewById(R.id.icon_grid);
		until(() -> icons.getAdapter() != null);
		assertEquals(6, icons.getCount());
		ShadowAlertDialog.reset();
		start(null, null);
		assertNull(dialog());
		app.getSharedPreferences("theme", 0).edit().putInt("mode", 1).commit();
		app.getSharedPreferences("Glif", 0).edit().clear().commit();
		start(null, null);
		assertEquals("file:///android_asset/changelog_dark.html", page());
	}

	@Test
	public void drawerRowsSwitchScreens() throws Exception {
		home();
		String rows = "";
		for (int i = 0; i < 11; i++) {
			rows += ((TextView) main.drawerList.getAdapter().getView(i, null, null)).getText() + ",";
		}
		assertEquals("Glif Icon Pack,Home,Apply,Wallpaper,Icons,Request Icons,Help,,Contact,Rate Theme,More Themes,", rows);
		main.toolbar.getChildAt(1).performClick();
		assertTrue(main.drawerLayout.d(3));
		tap(main.drawerList, 6);
		assertFalse(main.drawerLayout.d(3));
		assertEquals("help", tag());
		tap(main.drawerList, 8);
		tap(main.drawerList, 9);
		assertEquals("market://details?id=com.cyrilor.iconpack.theme.glif", started().getDataString());
		tap(main.drawerList, 10);
		assertEquals("https://play.google.com/store/apps/developer?id=Cyrilor", started().getDataString());
		assertTrue(main.drawerList.isItemChecked(8));
		assertEquals("Contact", main.toolbar.getTitle());
		select(202);
		assertEquals("about", tag());
		noActivities();
		select(205);
		assertEquals("Cannot Find Play Store to open", toast());
	}

	@Test
	public void backClosesTheDrawerGoesHomeThenLeaves() throws Exception {
		home();
		tap(main.drawerList, 2);
		main.drawerLayout.e(3);
		main.onBackPressed();
		idle();
		assertFalse(main.drawerLayout.d(3));
		assertEquals("home", tag());
		assertTrue(main.drawerList.isItemChecked(1));
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void darkThemeSettingRecreatesTheScreenDark() {
		home();
		select(203);
		((CheckBox) view()).performClick();
		idle();
		offline();
		assertFalse(controller.get().getTheme().obtainStyledAttributes(new int[] { android.R.attr.isLightTheme }).getBoolean(0, true));
		controller.get().onDrawerItemSelected(103);
		assertFalse(dialog().getContext().obtainStyledAttributes(new int[] { android.R.attr.isLightTheme }).getBoolean(0, true));
	}

	@Test
	public void unlicensedDialogRetriesBuysOrQuits() {
		home().showDialog(1);
		assertEquals(main.getString(R.string.unlicensed_dialog_retry_body), shadowOf(dialog()).getMessage());
		press(-1);
		assertNotSame(main, main = controller.get());
		main.showDialog(0);
		assertEquals("Buy", dialog().getButton(-1).getText());
		press(-1);
		assertEquals("market://details?id=com.cyrilor.iconpack.theme.glif", started().getDataString());
		assertTrue(main.isFinishing());
		home().showDialog(0);
		press(-2);
		assertTrue(main.isFinishing());
		home().showDialog(0);
		dialog().cancel();
		idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void savedWallpaperItemComesBack() {
		home();
		WallpaperItem saved = MainActivity.cachedWallpapers = new WallpaperItem();
		android.os.Bundle state = new android.os.Bundle();
		controller.saveInstanceState(state);
		MainActivity.cachedWallpapers = null;
		Robolectric.buildActivity(MainActivity.class).setup(state);
		assertEquals(saved.data, MainActivity.cachedWallpapers.data);
	}

	@Test
	public void iconsRowShowsTheGridAndNamesATappedIcon() throws Exception {
		home();
		com.cyrilor.iconpack.theme.glif.fragment.icons.IconsCache.loaded = false;
		select(104);
		assertEquals("LoadingFragment", tag());
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals("IconsFrag", tag());
		tap(view(), 1);
		assertEquals("camera", shadowOf(dialog()).getTitle());
		assertEquals(6, ((GridView) view()).getCount());
	}

	@Test
	public void pickerReturnsTheTappedIcon() throws Exception {
		for (String action : new String[] { Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, "org.adw.launcher.icons.ACTION_PICK_ICON", "com.novalauncher.THEME" }) {
			start(action, null);
			assertTrue(main.drawerList.isItemChecked(4));
			assertEquals("Icons", main.toolbar.getTitle());
			tap(view(), 2);
			assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
			assertEquals("com.cyrilor.iconpack.theme.glif:drawable/clock", ((Intent.ShortcutIconResource) shadowOf(main).getResultIntent().getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)).resourceName);
		}
	}

	@Test
	public void searchSuggestsIconsAndOpensTheChosenOne() {
		android.database.Cursor found = app.getContentResolver().query(Uri.parse("content://com.cyrilor.iconpack.theme.glif.search/search_suggest_query/CA"), null, null, null, null);
		assertEquals(2, found.getCount());
		found.moveToLast();
		String row = found.getString(3);
		start(Intent.ACTION_VIEW, row);
		assertEquals("camera", shadowOf(dialog()).getTitle());
		start(Intent.ACTION_VIEW, row + "9");
		assertEquals("No name for this icon!", toast());
		start(Intent.ACTION_PICK, null).onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(row)));
		assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
	}

	@Test
	public void offlineWallpaperRowOffersHomeAgain() {
		offline();
		home();
		select(102);
		select(103);
		press(-1);
		assertEquals("home", tag());
		assertTrue(main.drawerList.isItemChecked(1));
		assertEquals("Home", main.toolbar.getTitle());
	}

	@Test
	public void feedLoadsOnRetryAndATappedImageBecomesTheWallpaper() throws Exception {
		feedDown = true;
		home();
		select(103);
		Button retry = view();
		until(() -> retry.isEnabled());
		assertTrue(retry.getText().toString().startsWith("Cannot load"));
		feedDown = false;
		retry.performClick();
		until(() -> "wallpaper".equals(tag()));
		assertEquals("http://localhost:8642/dusk.png", ((GridView) view()).getItemAtPosition(1));
		Wallpapers.set = null;
		tap(view(), 1);
		until(() -> Wallpapers.set != null);
		assertFalse(main.isFinishing());
	}

	@Test
	public void wallpaperPickerFinishesOnceSetOrOffline() throws Exception {
		start(Intent.ACTION_SET_WALLPAPER, null);
		until(() -> "wallpaper".equals(tag()));
		tap(view(), 0);
		until(() -> main.isFinishing());
		offline();
		start(Intent.ACTION_SET_WALLPAPER, null);
		press(-1);
		assertTrue(main.isFinishing());
	}

	@Test
	public void iconRequestMailsTheChosenAppsIcons() throws Exception {
		ResolveInfo notes = new ResolveInfo();
		notes.activityInfo = new ActivityInfo();
		notes.activityInfo.packageName = "org";
		notes.activityInfo.name = "org.Notes";
		notes.activityInfo.applicationInfo = new ApplicationInfo();
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), notes);
		home();
		select(105);
		ListView apps = view();
		apps.setItemChecked(0, true);
		apps.getAdapter().getView(2, null, apps).performClick();
		assertTrue(((IconRequestDialog) main.getFragmentManager().findFragmentByTag("DIALOG_ICON")).progressDialog.isShowing());
		until(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Icon Request for Glif Icon Pack", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("org.Notes\norg/org.Notes\n\n", mail.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(1, new ZipFile(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).size());
		noActivities();
		apps.getAdapter().getView(2, null, apps).performClick();
		until(() -> toast() != null);
		assertEquals("There are no email clients installed.", toast());
	}

	@Test
	public void applySendsEachLauncherItsThemeIntent() throws Exception {
		home();
		select(102);
		tap(view(), 0);
		assertEquals(main.getPackageName(), started().getStringExtra("org.adw.launcher.theme.NAME"));
		tap(view(), 1);
		assertEquals(main.getPackageName(), started().getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
		noActivities();
		tap(view(), 1);
		assertEquals("Nova Launcher is not installed", toast());
	}

	void donate(int amount) {
		dialog().getListView().performItemClick(null, amount, 0);
		press(-1);
	}

	@Test
	public void donatingWithoutBillingFailsGently() {
		Robolectric.setupActivity(DonateActivity.class);
		assertEquals(4, dialog().getListView().getCount());
		assertEquals("Problem setting up in-app billing: Billing service unavailable on device.", toast());
		donate(3);
		assertTrue(toast().startsWith("Nothing was bought: Cannot buy donate_xlarge"));
	}

	@Test
	public void billingStandInSellsNothing() {
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		ResolveInfo service = new ResolveInfo();
		service.serviceInfo = new ServiceInfo();
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, service);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, null, new UnpaidBillingService(app));
		ActivityController<DonateActivity> donation = Robolectric.buildActivity(DonateActivity.class).setup();
		idle();
		donate(1);
		ShadowActivity.IntentSenderRequest purchase = shadowOf(donation.get()).getLastIntentSenderRequest();
		purchase.send();
		assertEquals("donate_medium", started().getStringExtra("sku"));
		donation.get().onActivityResult(purchase.requestCode, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", "{}").putExtra("INAPP_DATA_SIGNATURE", "c2ln"));
		assertEquals("Nothing was bought: no verified purchase", toast());
		donation.destroy();
		assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
		donation.get().onActivityResult(purchase.requestCode, Activity.RESULT_CANCELED, null);
	}
}
