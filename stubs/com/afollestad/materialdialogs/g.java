// Stand-in: material dialog, over AlertDialog.
package com.afollestad.materialdialogs;

public class g {
	final android.app.AlertDialog dialog;

	g(android.app.AlertDialog dialog) {
		this.dialog = dialog;
	}

	public void show() {
		dialog.show();
	}

	public android.view.View f() {
		return dialog.getWindow().getDecorView();
	}

	public int checkedItem() {
		return dialog.getListView().getCheckedItemPosition();
	}
}
