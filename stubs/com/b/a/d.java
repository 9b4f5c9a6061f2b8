// Stand-in for the crash reporter: logs its start and each exception, and sends nothing.
package com.b.a;

import android.content.*;
import android.util.*;

public class d {
	public static void a(Context context) {
		Log.i("Crash", "started for " + context.getPackageName());
	}

	public static void a(Throwable e) {
		Log.e("Crash", "logged", e);
	}
}
