// Stand-in: snackbar, shown as a Toast.
package com.f.a;

import android.widget.Toast;

public class s {
	public static void a(i bar) {
		Toast.makeText(bar.context, bar.b, bar.a == null ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}
}
