package com.cyrilor.iconpack.theme.glif.core.icon;

import android.app.*;
import android.content.*;
import android.graphics.*;

public class IconLauncher {
	public static void deliverIcon(Activity activity, int position) {
		int icon = IconRepository.icons[position];
		Intent result = new Intent().putExtra("icon", BitmapFactory.decodeResource(activity.getResources(), icon))
				.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, icon));
		activity.setResult(Activity.RESULT_OK, result);
		activity.finish();
	}
}
