/*
 * Hooks the screens call on their activity: pick a drawer item, show the icon dialog, send a built
 * request body.
 */
package com.cyrilor.iconpack.theme.glif.fragment;

public interface NavigationCallbacks {
	void onDrawerItemSelected(int id);

	void showIconDialog();

	void sendIconRequest(StringBuilder iconRequestBody);
}
