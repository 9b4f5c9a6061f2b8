/*
 * Reads the icon_pack array resource into two parallel static arrays, resource ids and their entry
 * names, so index i in one matches index i in the other. Callers test icons for null and call load
 * first.
 */
package com.cyrilor.iconpack.theme.glif.core.icon;

import android.content.res.*;
import com.cyrilor.iconpack.theme.glif.R;
import com.cyrilor.iconpack.theme.glif.fragment.icons.IconsCache;

public class IconRepository {
	public static int[] icons;
	public static String[] names;

	public static void load(android.content.Context context) {
		Resources resources = context.getResources();
		TypedArray pack = resources.obtainTypedArray(R.array.icon_pack);
		int[] ids = new int[pack.length()];
		String[] labels = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = pack.getResourceId(i, 0);
			// The entry name is the bare resource name, such as "camera", and it serves as both
			// search text and dialog title.
			labels[i] = resources.getResourceEntryName(ids[i]);
		}
		pack.recycle();
		names = labels;
		// icons is assigned last; IconsCache.loaded then records that loading has run.
		icons = ids;
		IconsCache.loaded = true;
	}
}
