package com.cyrilor.iconpack.theme.glif.core.icon;

import android.app.SearchManager;
import android.content.*;
import android.database.*;
import android.net.Uri;

// Answers search suggestions over the icon names, and each suggestion's own row at icons/<position>.
public class IconSearchProvider extends ContentProvider {
	public boolean onCreate() {
		return true;
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		if (IconRepository.icons == null) {
			IconRepository.load(getContext());
		}
		MatrixCursor rows = new MatrixCursor(new String[] { "_id", SearchManager.SUGGEST_COLUMN_TEXT_1,
				SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA });
		boolean row = "icons".equals(uri.getPathSegments().get(0));
		String key = uri.getLastPathSegment().toLowerCase();
		for (int i = 0; i < IconRepository.names.length; i++) {
			if (row ? key.equals("" + i) : IconRepository.names[i].contains(key)) {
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

	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
