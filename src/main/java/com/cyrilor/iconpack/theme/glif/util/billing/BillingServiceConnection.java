/*
 * Service connection for billing. It stores the binder on the helper when bound and then reports
 * setup with a nonzero result, so setup never succeeds. A disconnect clears the binder.
 */
package com.cyrilor.iconpack.theme.glif.util.billing;

import android.content.*;
import android.os.IBinder;

public class BillingServiceConnection implements ServiceConnection {
	BillingHelper helper;
	SetupFinishedListener listener;

	public BillingServiceConnection(BillingHelper helper, SetupFinishedListener listener) {
		this.helper = helper;
		this.listener = listener;
	}

	public void onServiceConnected(ComponentName name, IBinder binder) {
		helper.service = binder;
		listener.onSetupFinished(new BillingResult(3, "Billing service cannot be used."));
	}

	public void onServiceDisconnected(ComponentName name) {
		helper.service = null;
	}
}
