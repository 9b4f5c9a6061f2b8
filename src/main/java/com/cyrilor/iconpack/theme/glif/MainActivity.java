/*
 * Hosts the navigation drawer and decides which fragment to hand to fragmentManager, keyed by the
 * item ids that getDrawerConfig assigns and onDrawerItemSelected switches on. Each incoming intent
 * goes through handleIntent, both at creation and in onNewIntent. A view intent whose data queries
 * a row with suggestion columns leads to an icon or its name dialog, a set-wallpaper action leads
 * to the wallpaper list, and icon-pick actions lead to the icon grid in picker mode. State is
 * shared through static fields here and in IconsLoadState, ApplyState and the repositories. The
 * icon-request path ends in sendIconRequest, which mails a zip named after the device.
 */
package com.cyrilor.iconpack.theme.glif;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.ag;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.GridView;

import com.afollestad.materialdialogs.ae;
import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.k;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.a.a.a.aq;
import com.cyrilor.iconpack.theme.glif.core.icon.IconLauncher;
import com.cyrilor.iconpack.theme.glif.core.icon.IconRepository;
import com.cyrilor.iconpack.theme.glif.core.wallpaper.NetworkUtils;
import com.cyrilor.iconpack.theme.glif.core.wallpaper.WallpaperItem;
import com.cyrilor.iconpack.theme.glif.core.wallpaper.WallpaperRepository;
import com.cyrilor.iconpack.theme.glif.core.wallpaper.WallpaperRetryFragment;
import com.cyrilor.iconpack.theme.glif.dialog.IconGridLoader;
import com.cyrilor.iconpack.theme.glif.dialog.IconNameDialog;
import com.cyrilor.iconpack.theme.glif.dialog.IconRequestDialog;
import com.cyrilor.iconpack.theme.glif.fragment.AboutFragment;
import com.cyrilor.iconpack.theme.glif.fragment.ContactFragment;
import com.cyrilor.iconpack.theme.glif.fragment.HelpFragment;
import com.cyrilor.iconpack.theme.glif.fragment.HomeFragment;
import com.cyrilor.iconpack.theme.glif.fragment.IconRequestFragment;
import com.cyrilor.iconpack.theme.glif.fragment.IconsFragment;
import com.cyrilor.iconpack.theme.glif.fragment.LauncherFragment;
import com.cyrilor.iconpack.theme.glif.fragment.LoadingFragment;
import com.cyrilor.iconpack.theme.glif.fragment.NavigationCallbacks;
import com.cyrilor.iconpack.theme.glif.fragment.SettingsFragment;
import com.cyrilor.iconpack.theme.glif.fragment.WallpaperFragment;
import com.cyrilor.iconpack.theme.glif.fragment.icons.IconsCache;
import com.cyrilor.iconpack.theme.glif.fragment.icons.IconsLoadState;
import com.cyrilor.iconpack.theme.glif.fragment.drawer.DrawerAdapter;
import com.cyrilor.iconpack.theme.glif.fragment.drawer.DrawerBaseActivity;
import com.cyrilor.iconpack.theme.glif.fragment.drawer.DrawerConfig;
import com.cyrilor.iconpack.theme.glif.fragment.drawer.DrawerDivider;
import com.cyrilor.iconpack.theme.glif.fragment.drawer.DrawerHeader;
import com.cyrilor.iconpack.theme.glif.fragment.drawer.DrawerItem;
import com.cyrilor.iconpack.theme.glif.fragment.drawer.DrawerItemFactory;
import com.cyrilor.iconpack.theme.glif.fragment.drawer.DrawerSecondaryItemFactory;
import com.cyrilor.iconpack.theme.glif.util.ActivityUtils;
import com.cyrilor.iconpack.theme.glif.util.ChangelogHelper;
import com.cyrilor.iconpack.theme.glif.util.ThemeHelper;
import com.cyrilor.iconpack.theme.glif.util.apply.ApplyState;

import java.util.ArrayList;

public class MainActivity extends DrawerBaseActivity implements NavigationCallbacks {

	public static Handler uiHandler;
	ag fragmentManager;
	/**
	 * Holds WallpaperRepository.wallpapers once a wallpaper screen is opened; only its first
	 * element is used.
	 */
	public ArrayList wallpaperList;
	/**
	 * The first wallpaper item, kept static so it survives into onSaveInstanceState and is
	 * restored in onCreate under the key "list_cache".
	 */
	public static WallpaperItem cachedWallpapers;
	public static Activity currentActivity;
	private final String logTag;
	private final String cacheKey;
	private Handler handler;


	/**
	 * fragmentManager is fetched here, in the constructor, and reused by every fragment switch
	 * below.
	 */
	public MainActivity() {
		this.fragmentManager = getSupportFragmentManager();
		this.logTag = "MainActivity";
		this.cacheKey = "list_cache";
		handler = new Handler();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate so that it is in force when the drawer layout
		// is inflated; onResume applies it again.
		ThemeHelper.applyTheme(this);
		super.onCreate(savedInstanceState);
		com.b.a.d.a(this);
		currentActivity = this;
		ActivityUtils.setup(this);
		// A null bundle means a fresh start: the home fragment and drawer row 1 (the Home entry)
		// are set, and the changelog check runs only then, not on recreation.
		if (savedInstanceState == null) {
			// on first time display view for first nav item

			fragmentManager.a().b(new HomeFragment(), "home").c();

			drawerList.setItemChecked(1, true);

			int versionCode = ChangelogHelper.checkVersion(this, getSharedPreferences(
					getResources().getString(R.string.theme_title), Context.MODE_PRIVATE));

			// A version code of 0 from ChangelogHelper triggers both the clearing of the image
			// loader's memory and disk caches and the changelog dialog.
			if (versionCode == 0) {
				ImageLoader imageLoader = ImageLoader.getInstance();
				imageLoader.clearMemoryCache();
				imageLoader.clearDiskCache();
				
				g changelog = new k(this).b().c(
						R.layout.dialog_changelog).c(getResources().getString(R.string.close))
						.d(getDialogTheme()).g();


				// The changelog page is chosen by theme mode: 0 loads the light HTML asset, any
				// other mode the dark one; both use a transparent background.
				WebView wv = (WebView) changelog.f().findViewById(R.id.webview);
				wv.getSettings();
				int themeMode = ThemeHelper.getThemeMode(this);
				if (themeMode == 0) { // light theme enabled
					wv.setBackgroundColor(getResources().getColor(R.color.transparent));
					wv.loadUrl("file:///android_asset/changelog_light.html");
				} else { // dark theme enabled
					wv.setBackgroundColor(getResources().getColor(R.color.transparent));
					wv.loadUrl("file:///android_asset/changelog_dark.html");
				}

				GridView grid = (GridView) changelog.f().findViewById(R.id.icon_grid);
				grid.setNumColumns(getResources().getInteger(R.integer.column_count_icon_dialog));
				grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

				// The loader gets this activity before execute so that it is available once the
				// background load finishes.
				IconGridLoader gridLoader = new IconGridLoader(grid, changelog);
				gridLoader.activity = this;
				gridLoader.execute();

				changelog.show();



			}
		} else {
			// On recreation only the cached wallpaper item is restored; no fragment is handed to
			// fragmentManager here.
			cachedWallpapers = (WallpaperItem) savedInstanceState.get("list_cache");
		}
		this.handleIntent(getIntent());
	}

	@Override
	public void onStart() {
		super.onStart();
		ThemeApp.getTracker().a(aq.b().a("&cd", "MainActivity").a());
	}
	private int getDialogTheme() {
		return ThemeHelper.getDialogThemeMode(this) == 0 ? ae.a
				: ae.b;
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		handleIntent(intent);
	}

	private void handleIntent(final Intent intent) {
		final String action = intent.getAction();
		// The intent data is queried for one row. In picker mode, the suggest_icon_1 column is
		// used as an icon position and delivered back to the caller. Otherwise that position plus
		// suggest_text_1 opens a name dialog, and any exception while reading the row shows a "No
		// name for this icon!" message instead.
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			Cursor cursor = managedQuery(intent.getData(), null, null, null, null);
			if (IconsLoadState.pickerMode) {
				if (cursor != null) {
					cursor.moveToFirst();
					int position = cursor.getInt(cursor.getColumnIndexOrThrow("suggest_icon_1"));
					String icon = String.valueOf(position);
					IconLauncher.deliverIcon(MainActivity.this, position);
				}
			} else {
				try {
					cursor.moveToFirst();
					int position = cursor.getInt(cursor.getColumnIndexOrThrow("suggest_icon_1"));
					String name = cursor.getString(cursor.getColumnIndex("suggest_text_1"));
					IconNameDialog appNameDialog = new IconNameDialog(position, name);
					appNameDialog.a(getSupportFragmentManager(), "Dialog");
				} catch (Exception e) {
					com.f.a.i bar = com.f.a.i.a(this);
					bar.b = "No name for this icon!";
					com.f.a.s.a(bar);
				}
			}
		}
		// wallpaperPicker is cleared for every intent and set true only for a set-wallpaper action
		// while connected, so other intents never leave it set from an earlier one.
		ApplyState.wallpaperPicker = false;
		if (action != null && action.equalsIgnoreCase(Intent.ACTION_SET_WALLPAPER)) {
			if (!NetworkUtils.isConnected(this)) {

				new k(this)
				.a(getString(R.string.noconnection))
				.b(getString(R.string.noconnection_msg))
				.c("Okay").a(getResources().getColor(R.color.theme)).a(new IntentNoConnectionCallback(this))
				.d(getDialogTheme()).g()
				.show();
			} else {
				ApplyState.wallpaperPicker = true;
				// A null repository list leads to the retry fragment; otherwise the first item's
				// data is passed to WallpaperFragment under "WallpaperFrag_data".
				// onDrawerItemSelected case 103 repeats this logic.
				if (WallpaperRepository.wallpapers == null) {
					fragmentManager.a().b(new WallpaperRetryFragment(), "retry").c();

				} else {
					Fragment fragment = new WallpaperFragment();
					Bundle args = new Bundle();
					wallpaperList = WallpaperRepository.wallpapers;
					cachedWallpapers = (WallpaperItem) wallpaperList.get(0);

					args.putSerializable("WallpaperFrag_data", cachedWallpapers.data);
					fragment.e(args);
					fragmentManager.a().b(fragment, "wallpaper").c();
				}
			}
		}

		// Four pick actions are matched case-insensitively. In both branches IconsFragment is
		// handed over, drawer row 4 (Icons) is checked and picker mode is switched on, so
		// IconsLoadState sees picker mode before any later view intent arrives.
		if (action != null
				&& (action.equalsIgnoreCase(Intent.ACTION_GET_CONTENT)
						|| action.equalsIgnoreCase(Intent.ACTION_PICK)
						|| action.equalsIgnoreCase("org.adw.launcher.icons.ACTION_PICK_ICON") || action
							.equalsIgnoreCase("com.novalauncher.THEME"))) {
			if (IconRepository.icons == null) {
				fragmentManager.a().b(new IconsFragment(), "icons").c();
				setTitle(getResources().getString(R.string.icon_title));
				drawerList.setItemChecked(4, true);
				IconsLoadState.setPickerMode(true);
			} else {
				fragmentManager.a().b(new IconsFragment(), "icons").c();

				setTitle(getResources().getString(R.string.icon_title));
				drawerList.setItemChecked(4, true);
				IconsLoadState.setPickerMode(true);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		// It is saved under cacheKey, whose value "list_cache" matches the literal key onCreate
		// reads, so the two must change together.
		if (cachedWallpapers != null) {
			outState.putSerializable(cacheKey, cachedWallpapers);
		}
		super.onSaveInstanceState(outState);
	}

	/**
	 * Eleven entries: a header at 0, primary ids 101 to 106 at 1 to 6, a divider at 7 and
	 * secondary ids 201, 204 and 205 at 8 to 10. Array index is the drawer row used by
	 * setItemChecked elsewhere (1 is Home, 4 is Icons), while the ids are what
	 * onDrawerItemSelected switches on.
	 */
	@Override
	protected final DrawerConfig getDrawerConfig() {
		// id, title, resDrawable
		DrawerItem[] drawerItems = new DrawerItem[11];

		final DrawerHeader header = new DrawerHeader();
		header.title = "Header";
		drawerItems[0] = header;
		drawerItems[1] = DrawerItemFactory.create(101, "Home", ThemeHelper.getHomeIcon(), this);
		drawerItems[2] = DrawerItemFactory.create(102, "Apply", ThemeHelper.getApplyIcon(), this);
		drawerItems[3] = DrawerItemFactory.create(103, "Wallpaper", ThemeHelper.getWallpaperIcon(), this);
		drawerItems[4] = DrawerItemFactory.create(104, "Icons", ThemeHelper.getIconsIcon(), this);
		drawerItems[5] = DrawerItemFactory.create(105, "Request Icons", ThemeHelper.getRequestIcon(), this);
		drawerItems[6] = DrawerItemFactory.create(106, "Help", ThemeHelper.getHelpIcon(), this);
		DrawerDivider divider = new DrawerDivider();
		divider.title = "";
		drawerItems[7] = divider;
		drawerItems[8] = DrawerSecondaryItemFactory.create(201, "Contact", true);
		drawerItems[9] = DrawerSecondaryItemFactory.create(204, "Rate Theme", false);
		drawerItems[10] = DrawerSecondaryItemFactory.create(205, "More Themes", false);

		final DrawerConfig config = new DrawerConfig();
		config.layoutId = R.layout.activity_drawer;
		config.drawerLayoutId = R.id.drawer_layout;
		config.drawerListId = R.id.left_drawer;
		config.items = drawerItems;
		config.shadowId = R.drawable.app_drawer_shadow;
		config.openStringId = R.string.theme_title;
		config.closeStringId = R.string.theme_title;
		config.adapter = new DrawerAdapter(this, drawerItems);

		return config;
	}

	/**
	 * The switch matches drawer item ids, not row indexes; for example, the Icons row at index 4
	 * carries id 104.
	 */
	@Override
	public final void onDrawerItemSelected(final int position) {
		// update the main content by replacing fragments
		invalidateOptionsMenu();
		switch (position) {
		case 101: {
			final HomeFragment fragment = new HomeFragment();
			fragmentManager.a().b(fragment, "home").c();
			break;
		}
		case 102: {
			final LauncherFragment fragment = new LauncherFragment();
			fragmentManager.a().b(fragment, "launcher").c();
			break;
		}
		case 103: {
			// Without a connection, only a dialog is shown and no fragment is handed over; with
			// one, this follows the same retry-or-first-item logic as handleIntent.
			if (!NetworkUtils.isConnected(this)) {

				new k(this)
				.a(getString(R.string.noconnection))
				.b(getString(R.string.noconnection_msg))
				.c("Okay")
				.a(getResources().getColor(R.color.theme))
				.a(new DrawerNoConnectionCallback(this)).d(getDialogTheme())
				.g().show();
			} else {
				if (WallpaperRepository.wallpapers == null) {
					fragmentManager.a().b(new WallpaperRetryFragment(), "retry").c();

				} else {
					Fragment fragment = new WallpaperFragment();
					Bundle args = new Bundle();
					wallpaperList = WallpaperRepository.wallpapers;
					cachedWallpapers = (WallpaperItem) wallpaperList.get(0);

					args.putSerializable("WallpaperFrag_data", cachedWallpapers.data);
					fragment.e(args);
					fragmentManager.a().b(fragment, "wallpaper").c();
				}
			}
			break;
		}
		case 104: {
			// If the icon cache is loaded, IconsFragment is handed over at once. Otherwise
			// LoadingFragment goes first and ShowIconsRunnable is posted to run 2000 ms later on
			// this activity's handler.
			if(IconsCache.loaded){
				fragmentManager.a().b(new IconsFragment(), "IconsFrag").c();
			}else{
				fragmentManager.a().b(new LoadingFragment(), "LoadingFragment").c();
				handler.postDelayed(new ShowIconsRunnable(this), 2000);
			}
			break;
		}
		case 105: {
			final IconRequestFragment fragment = new IconRequestFragment();
			fragmentManager.a().b(fragment, "iconrequest").c();
			break;
		}
		case 106: {
			final HelpFragment fragment = new HelpFragment();
			fragmentManager.a().b(fragment, "help").c();
			break;
		}
		case 201: {
			final ContactFragment fragment = new ContactFragment();
			fragmentManager.a().b(fragment, "contact").c();
			break;
		}
		case 202: {
			final AboutFragment fragment = new AboutFragment();
			fragmentManager.a().b(fragment, "about").c();
			break;
		}
		case 203: {
			final SettingsFragment fragment = new SettingsFragment();
			fragmentManager.a().b(fragment, "settings").c();
			break;
		}
		case 204:
			final Intent intent = new Intent(Intent.ACTION_VIEW)
			.setData(Uri.parse("market://details?id=" + getPackageName()));
			try {
				startActivity(intent);
			} catch (final ActivityNotFoundException e) {
				com.f.a.i bar = com.f.a.i.a(this);
				bar.a = com.f.a.a.a_2.MULTI_LINE;
				bar.b = "Cannot Find Play Store to open";
				com.f.a.s.a(bar);
			}
			break;
		// The developer page URL is built from the play_store_dev_name string; failure is handled
		// as in case 204.
		case 205:
			final Intent devIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/developer?id="
					+ getString(R.string.play_store_dev_name)));
			try {
				startActivity(devIntent);
			} catch (final ActivityNotFoundException e) {
				com.f.a.i bar = com.f.a.i.a(this);
				bar.a = com.f.a.a.a_2.MULTI_LINE;
				bar.b = "Cannot Find Play Store to open";
				com.f.a.s.a(bar);
			}
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		ThemeHelper.applyTheme(this);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open drawer. Off the Home row it returns to Home: for example, with
		// row 4 checked, one press checks row 1 and sets the title to "Home", and a second press
		// falls through to super.
		if (drawerLayout.d(Gravity.LEFT)) {
			drawerLayout.c(Gravity.LEFT);
			return;
		}
		if (drawerList.getCheckedItemPosition() != 1) {
			fragmentManager.a().b(new HomeFragment(), "home").c();
			drawerList.setItemChecked(1, true);
			toolbar.setTitle("Home");
		} else {
			super.onBackPressed();
		}
	}

	public static Handler getUiHandler() {
		return uiHandler;
	}

	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog id 1 picks the retry body and retry button; every other id picks the plain body
		// and the buy button. Both variants get the quit button and the cancel listener.
		boolean retry = id == 1;
		return new AlertDialog.Builder(this)
				.setTitle(R.string.unlicensed_dialog_title)
				.setIcon(R.drawable.theme_icon)
				.setMessage(
						retry ? R.string.unlicensed_dialog_retry_body
								: R.string.unlicensed_dialog_body)
								.setPositiveButton(
										retry ? R.string.retry_button : R.string.buy_button,
												new UnlicensedPositiveListener(this, retry))
												.setNegativeButton(R.string.quit_button,
														new UnlicensedQuitListener(this))
														.setOnCancelListener(new UnlicensedCancelListener(this))
														.create();
	}

	@Override
	public final void showIconDialog() {

		// The dialog is registered under the tag "DIALOG_ICON", which sendIconRequest uses to find
		// it again; the outside-touch setting is applied only if f is already non-null at this
		// point.
		IconRequestDialog fragmentDialog =new IconRequestDialog();
		fragmentDialog.a(fragmentManager, "DIALOG_ICON");
		if (fragmentDialog.f != null) {
			fragmentDialog.f.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public final void sendIconRequest(final StringBuilder iconRequestBody) {
		// The progress dialog is dismissed only if a "DIALOG_ICON" entry is found; the mail is
		// sent either way.
		final IconRequestDialog requestDialog = (IconRequestDialog) fragmentManager
				.a("DIALOG_ICON");
		if (requestDialog != null) {
			requestDialog.progressDialog.dismiss();
		}
		sendDefaultMail(iconRequestBody);

	}

	private void sendDefaultMail(final CharSequence iconRequestBody) {
		final Intent intent = new Intent(Intent.ACTION_SEND);
		Uri attachedFile = Uri.parse("file://" + IconRequestFragment.outputPath + "/"
				+ Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");

		String[] emails = { getString(R.string.app_email) };

		intent.setType("application/zip");
		intent.putExtra(Intent.EXTRA_STREAM, attachedFile);
		intent.putExtra(Intent.EXTRA_EMAIL, emails);
		intent.putExtra(Intent.EXTRA_SUBJECT, "Icon Request for "
				+ getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, iconRequestBody.toString());
		// The mail goes out through a chooser with FLAG_ACTIVITY_NEW_TASK. If no app can take it,
		// the exception is passed to com.b.a.d.a and a multi-line message says there are no email
		// clients.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			startActivity(Intent.createChooser(intent, "Send mail..."));
		} catch (final android.content.ActivityNotFoundException e) {
			com.b.a.d.a(e);

			com.f.a.i bar = com.f.a.i.a(this);
			bar.a = com.f.a.a.a_2.MULTI_LINE;
			bar.b = "There are no email clients installed.";
			com.f.a.s.a(bar);
		}
	}



}
