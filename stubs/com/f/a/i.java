// Stand-in for the snackbar: the text and line type of one message.
package com.f.a;

import android.content.*;

public class i {
	public com.f.a.a.a_2 a;
	public CharSequence b;
	final Context context;

	private i(Context context) {
		this.context = context;
	}

	public static i a(Context context) {
		return new i(context);
	}
}
