// Stand-in for the material dialog builder, over the framework's AlertDialog.Builder.
package com.afollestad.materialdialogs;

import android.app.*;
import android.content.*;
import android.view.*;

public class k implements DialogInterface.OnClickListener, DialogInterface.OnShowListener {
	private final Context context;
	private CharSequence title, content, positive;
	private CharSequence[] items;
	private int selected, color, layout, theme;
	private h choice;
	private j button;
	private g built;

	public k(Context context) {
		this.context = context;
	}

	public k a(CharSequence title) {
		this.title = title;
		return this;
	}

	public k b(CharSequence content) {
		this.content = content;
		return this;
	}

	public k a(CharSequence[] items) {
		this.items = items;
		return this;
	}

	public k a(int selected, h choice) {
		this.selected = selected;
		this.choice = choice;
		return this;
	}

	public k a(j button) {
		this.button = button;
		return this;
	}

	public k a(int color) {
		this.color = color;
		return this;
	}

	public k b() {
		return a(context.getApplicationInfo().loadLabel(context.getPackageManager()));
	}

	public k c(int layout) {
		this.layout = layout;
		return this;
	}

	public k c(CharSequence positive) {
		this.positive = positive;
		return this;
	}

	public k d(int theme) {
		this.theme = theme;
		return this;
	}

	public g g() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, theme).setTitle(title).setMessage(content)
				.setPositiveButton(positive, this);
		View view = null;
		if (layout != 0) {
			builder.setView(view = View.inflate(builder.getContext(), layout, null));
		}
		if (items != null) {
			builder.setSingleChoiceItems(items, selected, null);
		}
		AlertDialog dialog = builder.create();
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
