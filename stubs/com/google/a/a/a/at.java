// Stand-in for the analytics tracker: logs each hit and sends nothing.
package com.google.a.a.a;

import android.util.*;
import java.util.*;

public class at {
	public void a(Map<String, String> hit) {
		Log.i("Tracker", hit.toString());
	}
}
