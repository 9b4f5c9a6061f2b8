// Stand-in: material dialog, over AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.view.View;

public class g {
	final AlertDialog dialog;
	final View view;

	g(AlertDialog dialog, View view) {
		this.dialog = dialog;
		this.view = view;
	}

	public void show() {
		dialog.show();
	}

	public View f() {
		return view;
	}

	public int e() {
		return dialog.getListView().getCheckedItemPosition();
	}
}
