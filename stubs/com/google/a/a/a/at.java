// Stand-in: analytics tracker; logs, sends nothing.
package com.google.a.a.a;

public class at {
	public void a(java.util.Map<String, String> hit) {
		android.util.Log.i("Tracker", hit.toString());
	}
}
