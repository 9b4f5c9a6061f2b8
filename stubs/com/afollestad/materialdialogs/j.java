// Stand-in for the material dialogs' button callback: called when the positive button is pressed.
package com.afollestad.materialdialogs;

public interface j {
	void a(g dialog);
}
