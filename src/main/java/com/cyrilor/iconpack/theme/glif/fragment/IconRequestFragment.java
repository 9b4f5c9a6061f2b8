package com.cyrilor.iconpack.theme.glif.fragment;

import android.content.Intent;
import android.content.pm.*;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.os.*;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.MainActivity;
import java.io.*;
import java.util.*;
import java.util.zip.*;

public class IconRequestFragment extends Fragment implements View.OnClickListener, Runnable {
	public static String outputPath;
	List<ResolveInfo> apps;
	ListView list;
	PackageManager manager;
	NavigationCallbacks callbacks;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		outputPath = getActivity().getExternalCacheDir().getPath();
		callbacks = (NavigationCallbacks) getActivity();
		manager = getActivity().getPackageManager();
		apps = manager.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
		List<CharSequence> labels = new ArrayList<CharSequence>();
		for (ResolveInfo app : apps) {
			labels.add(app.loadLabel(manager));
		}
		list = new ListView(getActivity());
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<CharSequence>(getActivity(), android.R.layout.simple_list_item_multiple_choice, labels));
		Button send = new Button(getActivity());
		send.setText("Send");
		send.setOnClickListener(this);
		list.addFooterView(send);
		return list;
	}

	public void onClick(View send) {
		callbacks.showIconDialog();
		new Thread(this).start();
	}

	// Zips a PNG of each chosen app's icon and names the apps in the mail body.
	public void run() {
		final StringBuilder body = new StringBuilder();
		try {
			ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(outputPath + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip"));
			for (int i = 0; i < apps.size(); i++) {
				if (list.isItemChecked(i)) {
					ActivityInfo app = apps.get(i).activityInfo;
					body.append(app.loadLabel(manager)).append('\n').append(app.packageName).append('/').append(app.name).append("\n\n");
					Bitmap icon = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
					Drawable drawable = app.loadIcon(manager);
					drawable.setBounds(0, 0, 192, 192);
					drawable.draw(new Canvas(icon));
					zip.putNextEntry(new ZipEntry(app.name + ".png"));
					icon.compress(Bitmap.CompressFormat.PNG, 100, zip);
				}
			}
			zip.close();
		} catch (IOException e) {
			com.b.a.d.a(e);
		}
		MainActivity.getUiHandler().post(new Runnable() {
			public void run() {
				callbacks.sendIconRequest(body);
			}
		});
	}
}
