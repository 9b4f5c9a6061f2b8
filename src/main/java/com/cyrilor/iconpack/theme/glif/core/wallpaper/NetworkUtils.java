/*
 * Returns true only when the system has an active network that is connected. No active network
 * gives false.
 */
package com.cyrilor.iconpack.theme.glif.core.wallpaper;

import android.content.Context;
import android.net.*;

public class NetworkUtils {
	public static boolean isConnected(Context context) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
