/*
 * Icon request screen. It lists every launcher activity with a checkbox. On Send it draws each
 * checked app's icon as a 192×192 PNG into a zip in the external cache and builds a text body of
 * labels and component names. The work runs on a background thread; afterwards this fragment is
 * posted to the UI handler, and run() passes the body to the activity. Checked row i must map to
 * apps.get(i).
 */
package com.cyrilor.iconpack.theme.glif.fragment;

import android.content.Intent;
import android.content.pm.*;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.MainActivity;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.*;

public class IconRequestFragment extends android.support.v4.app.Fragment implements View.OnClickListener, Runnable {
	public static String outputPath;
	List<ResolveInfo> apps;
	ListView list;
	PackageManager manager;
	MainActivity activity;
	StringBuilder body;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		activity = (MainActivity) getActivity();
		outputPath = activity.getExternalCacheDir().getPath();
		manager = activity.getPackageManager();
		apps = manager.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
		ArrayAdapter<CharSequence> labels = new ArrayAdapter<CharSequence>(activity, android.R.layout.simple_list_item_multiple_choice);
		for (ResolveInfo app : apps) {
			labels.add(app.loadLabel(manager));
		}
		list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		Button send = new Button(activity);
		send.setText("Send");
		send.setOnClickListener(this);
		// The footer sits after the app rows, so rows 0 to apps.size()-1 stay aligned with apps.
		list.addFooterView(send);
		list.setAdapter(labels);
		return list;
	}

	public void onClick(View send) {
		// The dialog opens before the thread starts, and body is reset, so each Send begins empty.
		activity.showIconDialog();
		body = new StringBuilder();
		new Thread() {
			public void run() {
				try {
					// The name comes from the device and the OS release, for example
					// "generic-14.zip", so every Send on a device writes the same file again.
					ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(outputPath + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip"));
					for (int i = 0; i < apps.size(); i++) {
						ActivityInfo app = apps.get(i).activityInfo;
						if (list.isItemChecked(i)) {
							// Each entry is the label, then package/class, then a blank line.
							body.append(app.loadLabel(manager) + "\n" + app.packageName + "/" + app.name + "\n\n");
							Bitmap icon = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
							Drawable drawable = app.loadIcon(manager);
							// Fixed bounds scale any icon to 192 pixels square, whatever its own
							// size.
							drawable.setBounds(0, 0, 192, 192);
							drawable.draw(new Canvas(icon));
							zip.putNextEntry(new ZipEntry(app.name + ".png"));
							icon.compress(Bitmap.CompressFormat.PNG, 100, zip);
						}
					}
					zip.close();
				} catch (Exception e) {
					com.b.a.d.a(e);
				}
				// Posted even after a failure, so the request still goes out with whatever body
				// was built before the error.
				MainActivity.getUiHandler().post(IconRequestFragment.this);
			}
		}.start();
	}

	public void run() {
		activity.sendIconRequest(body);
	}
}
