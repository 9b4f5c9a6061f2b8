/*
 * Dialog fragment that shows one icon under its name. position indexes IconRepository.icons, which
 * must be loaded by the time the dialog is created.
 */
package com.cyrilor.iconpack.theme.glif.dialog;

import android.app.*;
import android.widget.ImageView;
import com.cyrilor.iconpack.theme.glif.core.icon.IconRepository;

public class IconNameDialog extends android.support.v4.app.w {
	int position;
	String name;

	public IconNameDialog(int position, String name) {
		this.position = position;
		this.name = name;
	}

	public Dialog onCreateDialog(android.os.Bundle state) {
		ImageView icon = new ImageView(getActivity());
		icon.setImageResource(IconRepository.icons[position]);
		return new AlertDialog.Builder(getActivity()).setTitle(name).setView(icon).create();
	}
}
