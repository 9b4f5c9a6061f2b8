// Stand-in: analytics hit builder.
package com.google.a.a.a;

import java.util.*;

public class aq {
	final Map<String, String> hit = new HashMap<String, String>();

	public static aq b() {
		return new aq();
	}

	public aq a(String key, String value) {
		hit.put(key, value);
		return this;
	}

	public Map<String, String> a() {
		return hit;
	}
}
