/*
 * Answers an icon-pick request. It puts the chosen icon into the result both as a decoded bitmap
 * and as a shortcut icon resource, marks the result OK and finishes. position indexes
 * IconRepository.icons, which must already be loaded.
 */
package com.cyrilor.iconpack.theme.glif.core.icon;

import android.app.Activity;
import android.content.Intent;

public class IconLauncher {
	public static void deliverIcon(Activity activity, int position) {
		int icon = IconRepository.icons[position];
		activity.setResult(Activity.RESULT_OK, new Intent()
				.putExtra("icon", android.graphics.BitmapFactory.decodeResource(activity.getResources(), icon))
				.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, icon)));
		activity.finish();
	}
}
