// Stand-in for the material dialogs' single-choice callback: called with the chosen row when the positive button is pressed.
package com.afollestad.materialdialogs;

public interface h {
	void a(g dialog, int which);
}
