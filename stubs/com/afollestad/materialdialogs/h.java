// Stand-in: dialog single-choice callback.
package com.afollestad.materialdialogs;

public interface h {
	void a(g dialog, int which);
}
