/*
 * Read-only suggestion provider over the icon names, which it loads on the first query. The last
 * path segment is the key. Under /icons/ the key must equal an index exactly; otherwise every name
 * containing the lower-cased key matches. Each row carries the index as id and icon, the name as
 * text, and a /icons/<index> URI that a later query resolves back to that one icon.
 */
package com.cyrilor.iconpack.theme.glif.core.icon;

import android.content.*;
import android.database.*;
import android.net.Uri;

public class IconSearchProvider extends ContentProvider {
	public boolean onCreate() {
		return true;
	}

	public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
		if (IconRepository.icons == null) {
			IconRepository.load(getContext());
		}
		MatrixCursor rows = new MatrixCursor(new String[] { "_id", "suggest_text_1", "suggest_icon_1", "suggest_intent_data" });
		String key = uri.getLastPathSegment().toLowerCase();
		for (int i = 0; i < IconRepository.icons.length; i++) {
			// For example, the key "CA" becomes "ca" and matches "camera", while "/icons/3"
			// matches only index 3.
			if (uri.getPath().startsWith("/icons/") ? key.equals("" + i) : IconRepository.names[i].contains(key)) {
				rows.addRow(new Object[] { i, IconRepository.names[i], i, "content://" + uri.getAuthority() + "/icons/" + i });
			}
		}
		return rows;
	}

	public String getType(Uri uri) {
		return null;
	}

	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
