package com.cyrilor.iconpack.theme.glif.dialog;

import android.app.*;
import android.os.*;
import android.support.v4.app.*;
import android.widget.*;
import com.cyrilor.iconpack.theme.glif.core.icon.*;

public class IconNameDialog extends w {
	private final int position;
	private final String name;

	public IconNameDialog(int position, String name) {
		this.position = position;
		this.name = name;
	}

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ImageView icon = new ImageView(getActivity());
		icon.setImageResource(IconRepository.icons[position]);
		return new AlertDialog.Builder(getActivity()).setTitle(name).setView(icon).create();
	}
}
