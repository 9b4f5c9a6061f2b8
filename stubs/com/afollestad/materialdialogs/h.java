// Stand-in: material dialog single-choice callback, called with the chosen row on the positive button.
package com.afollestad.materialdialogs;

public interface h {
	void a(g dialog, int which);
}
