// Stand-in: dialog button callback.
package com.afollestad.materialdialogs;

public interface j {
	void a(g dialog);
}
