// Stand-in: crash reporter; logs, sends nothing.
package com.b.a;

import android.util.Log;

public class d {
	public static void a(android.content.Context context) {
		Log.i("Crash", "started");
	}

	public static void a(Throwable e) {
		Log.e("Crash", "logged", e);
	}
}
