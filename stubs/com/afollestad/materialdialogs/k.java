// Stand-in: material dialog builder, over AlertDialog.Builder.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.*;

public class k extends AlertDialog.Builder implements DialogInterface.OnClickListener {
	CharSequence[] items;
	int color;
	h choice;
	j button;
	g built;

	public k(Context context) {
		super(context);
	}

	public k a(CharSequence text) {
		setTitle(text);
		return this;
	}

	public k b(CharSequence text) {
		setMessage(text);
		return this;
	}

	public k a(CharSequence[] rows) {
		items = rows;
		return this;
	}

	public k a(int row, h callback) {
		setSingleChoiceItems(items, row, null);
		choice = callback;
		return this;
	}

	public k a(j callback) {
		button = callback;
		return this;
	}

	public k a(int rgb) {
		color = rgb;
		return this;
	}

	public k b() {
		return a(getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()));
	}

	public k c(int id) {
		setView(id);
		return this;
	}

	public k c(CharSequence text) {
		setPositiveButton(text, this);
		return this;
	}

	public k d(int theme) {
		getContext().setTheme(theme);
		return this;
	}

	public g g() {
		AlertDialog dialog = create();
		dialog.create();
		if (color != 0) {
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
		}
		return built = new g(dialog);
	}

	public void onClick(DialogInterface dialog, int which) {
		if (choice != null) {
			choice.a(built, built.checkedItem());
		}
		if (button != null) {
			button.a(built);
		}
	}
}
