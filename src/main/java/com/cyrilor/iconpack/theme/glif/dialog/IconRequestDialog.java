/*
 * Progress dialog fragment shown while icons are zipped. Touching outside it does not close it,
 * and the dialog stays reachable through the public field.
 */
package com.cyrilor.iconpack.theme.glif.dialog;

import android.app.*;

public class IconRequestDialog extends android.support.v4.app.w {
	public ProgressDialog progressDialog;

	public Dialog onCreateDialog(android.os.Bundle state) {
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("Zipping icons");
		progressDialog.setCanceledOnTouchOutside(false);
		return progressDialog;
	}
}
