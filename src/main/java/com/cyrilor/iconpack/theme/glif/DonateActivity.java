/*
 * Shows a list dialog of donation options and, in the same onCreate, binds to the in-app billing
 * service through a BillingHelper that the activity owns. The listener objects built in the
 * constructor receive setup, purchase and choice results, and postMessage lets them hand text back
 * to the UI thread. startPurchase turns a chosen option into a purchase flow for a fixed product
 * id, and onActivityResult forwards results to the helper. onDestroy unbinds the service and
 * clears the helper's references, marking it disposed.
 */
package com.cyrilor.iconpack.theme.glif;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.afollestad.materialdialogs.ae;
import com.afollestad.materialdialogs.k;
import com.cyrilor.iconpack.theme.glif.util.ThemeHelper;
import com.cyrilor.iconpack.theme.glif.util.billing.*;

public class DonateActivity extends Activity {
	BillingHelper iabHelper;
	PurchaseFinishedListener purchaseListener;
	BillingListener billingListener;
	String logTag = "DonateActivity";
	Toast toast = null;
	public DonateActivity() {
		super();
		// Both listeners are built once per activity instance and keep a reference to it; every
		// purchase flow started by startPurchase reuses purchaseListener.
		this.purchaseListener = new DonatePurchaseListener(this);
		this.billingListener = new DonateBillingListener(this);
	}

	// Posts the message runnable to the UI thread.
	static void postMessage(DonateActivity activity, String message) {
		activity.runOnUiThread(new DonateMessageRunnable(activity, message));
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_donate);
		
		// Dialog theme mode 0 selects ae.a; any other mode selects ae.b.
		int theme = ThemeHelper.getDialogThemeMode(DonateActivity.this) == 0 ? ae.a
				: ae.b;
		new k(this)
				.a(getResources().getString(R.string.donate_title))
				.a(getResources().getStringArray(R.array.donate_options))
				.a(-1, new DonateChoiceCallback(this) )
				.a(new DonateDialogCallback(this))
				.c("Donate")
				.a(getResources().getColor(R.color.theme)).d(theme).g().show();
		
		
		this.iabHelper = new BillingHelper(this,
				"BASE64_PUBLIC_KEY_PLACEHOLDER");

		this.iabHelper.checkNotDisposed();
		this.iabHelper.debugLogging = false;

		// Setup is done inline on the helper rather than through a setup method, so the setupDone
		// guard below is the only thing that rejects a second setup on the same helper.
		final BillingHelper helper = this.iabHelper;
		final SetupFinishedListener setupListener = new DonateSetupListener(this);

		helper.checkNotDisposed();
		if (helper.setupDone) {
			throw new IllegalStateException("IAB helper is already set up.");
		} else {
			// The connection object carries setupListener, so when the service binds, the setup
			// result is reported to that listener later, not during onCreate.
			helper.serviceConnection = new BillingServiceConnection(helper, setupListener);
			Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
			// Restricting the intent to one package means only that package's billing service can
			// match the bind request.
			intent.setPackage("com.android.vending");
			// When no service matches, no bind is attempted and the listener receives result code
			// 3 at once, inside onCreate.
			if (!helper.context.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
				helper.context.bindService(intent, helper.serviceConnection, BIND_AUTO_CREATE);
			} else {
				setupListener.onSetupFinished(new BillingResult(3, "Billing service unavailable on device."));
			}
		}
	}

	public void onDestroy() {
		super.onDestroy();
		if (this.iabHelper != null) {
			BillingHelper helper = this.iabHelper;
			// Unbinding happens only when both a connection and a context are still present;
			// afterwards every reference is nulled and disposed is set, so the helper cannot be
			// reused.
			helper.setupDone = false;
			if (helper.serviceConnection != null && helper.context != null) {
				helper.context.unbindService(helper.serviceConnection);
			}

			helper.disposed = true;
			helper.context = null;
			helper.serviceConnection = null;
			helper.service = null;
			helper.purchaseListener = null;
			this.iabHelper = null;
		}

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		new StringBuilder("onActivityResult(").append(requestCode).append(",").append(resultCode)
				.append(",").append(data);
		// The result reaches super only when a helper exists and reports it did not consume the
		// result; after onDestroy (helper null) the result is dropped.
		if (this.iabHelper != null && !this.iabHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

	static boolean isSupported() {
		return true;
	}

	/**
	 * Options 1 to 4 map to the products donate_small, donate_medium, donate_large and
	 * donate_xlarge; any other value starts nothing. It needs iabHelper, so it must run before
	 * onDestroy nulls it.
	 */
	public final void startPurchase(int option) {
		switch(option) {
		case 1:
			this.iabHelper.launchPurchaseFlow(this, "donate_small", this.purchaseListener, "");
			System.out.println("small purchase");
			break;
		case 2:
			this.iabHelper.launchPurchaseFlow(this, "donate_medium", this.purchaseListener, "");
			System.out.println("medium purchase");
			break;
		case 3:
			this.iabHelper.launchPurchaseFlow(this, "donate_large", this.purchaseListener, "");
			System.out.println("large purchase");
			break;
		case 4:
			System.out.println("xl purchase");
			this.iabHelper.launchPurchaseFlow(this, "donate_xlarge", this.purchaseListener, "");
		}

	}
}
