// Stand-in: material dialog builder, over AlertDialog.Builder.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.*;
import android.view.View;

public class k implements DialogInterface.OnClickListener, DialogInterface.OnShowListener {
	final Context context;
	CharSequence title, content, positive;
	CharSequence[] items;
	int selected, color, layout, theme;
	h choice;
	j button;
	g built;

	public k(Context context) {
		this.context = context;
	}

	public k a(CharSequence text) {
		title = text;
		return this;
	}

	public k b(CharSequence text) {
		content = text;
		return this;
	}

	public k a(CharSequence[] rows) {
		items = rows;
		return this;
	}

	public k a(int row, h callback) {
		selected = row;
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
		return a(context.getApplicationInfo().loadLabel(context.getPackageManager()));
	}

	public k c(int id) {
		layout = id;
		return this;
	}

	public k c(CharSequence text) {
		positive = text;
		return this;
	}

	public k d(int id) {
		theme = id;
		return this;
	}

	public g g() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, theme).setTitle(title).setMessage(content)
				.setPositiveButton(positive, this).setSingleChoiceItems(items, selected, null);
		View view = layout == 0 ? null : View.inflate(builder.getContext(), layout, null);
		AlertDialog dialog = builder.setView(view).create();
		dialog.setOnShowListener(this);
		return built = new g(dialog, view);
	}

	public void onShow(DialogInterface dialog) {
		if (color != 0) {
			built.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
		}
	}

	public void onClick(DialogInterface dialog, int which) {
		if (choice != null) {
			choice.a(built, built.e());
		}
		if (button != null) {
			button.a(built);
		}
	}
}
