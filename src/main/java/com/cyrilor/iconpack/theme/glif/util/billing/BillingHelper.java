/*
 * Billing helper whose purchase flow answers at once with a failure naming the requested SKU,
 * after checking that the helper is not disposed. BillingServiceConnection stores the bound binder
 * in service.
 */
package com.cyrilor.iconpack.theme.glif.util.billing;

import android.app.Activity;
import android.content.*;

// This build has no proxy for Play's billing interface, so setup never succeeds and nothing is sold.
public class BillingHelper {
	public Context context;
	public boolean debugLogging, setupDone, disposed;
	public BillingServiceConnection serviceConnection;
	public android.os.IBinder service;
	public PurchaseFinishedListener purchaseListener;

	public BillingHelper(Context context, String publicKey) {
		this.context = context;
	}

	public void checkNotDisposed() {
		// Any purchase call after disposed is set throws IllegalStateException.
		if (disposed) {
			throw new IllegalStateException("IAB helper was disposed of.");
		}
	}

	public void launchPurchaseFlow(Activity activity, String sku, PurchaseFinishedListener listener, String payload) {
		checkNotDisposed();
		// The listener runs synchronously, before this method returns. For example, the SKU
		// "donate_xlarge" gives "Cannot buy donate_xlarge: billing is not set up."
		listener.onPurchaseFinished(new BillingResult(6, "Cannot buy " + sku + ": billing is not set up."));
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Claims no activity result, so the caller handles every result itself.
		return false;
	}
}
