package com.cyrilor.iconpack.theme.glif.dialog;

import android.app.*;
import android.os.*;
import android.support.v4.app.*;

public class IconRequestDialog extends w {
	public ProgressDialog progressDialog;

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("Preparing the icon request...");
		return progressDialog;
	}
}
