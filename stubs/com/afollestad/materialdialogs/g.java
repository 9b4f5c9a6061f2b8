// Stand-in for the material dialog, over the framework's AlertDialog.
package com.afollestad.materialdialogs;

import android.app.*;
import android.view.*;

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
