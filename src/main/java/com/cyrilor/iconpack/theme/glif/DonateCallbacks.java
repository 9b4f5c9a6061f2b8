/*
 * One callback class fills every role on the donate screen. It takes list choices and dismissals
 * from the dialog and billing setup and purchase results, and it can run as a posted task that
 * shows a toast. Billing failures go to DonateActivity.postMessage with a readable prefix. The
 * subclasses differ only in name, except the message runnable, which sets the text that run()
 * shows.
 */
package com.cyrilor.iconpack.theme.glif;

import android.widget.Toast;
import com.afollestad.materialdialogs.*;
import com.cyrilor.iconpack.theme.glif.util.billing.*;

class DonateChoiceCallback implements h, j, SetupFinishedListener, PurchaseFinishedListener, BillingListener, Runnable {
	DonateActivity activity;
	/**
	 * Set only by DonateMessageRunnable; it is null for the other subclasses.
	 */
	String message;

	DonateChoiceCallback(DonateActivity activity) {
		this.activity = activity;
	}

	/**
	 * Shifts the zero-based row by one before the purchase starts, so row 0 asks for purchase 1
	 * and row 3 for purchase 4.
	 */
	public void a(g dialog, int which) {
		activity.startPurchase(which + 1);
	}

	/**
	 * A negative checked index means the dialog closed with no choice, and then the whole donate
	 * screen ends.
	 */
	public void a(g dialog) {
		if (dialog.checkedItem() < 0) {
			activity.finish();
		}
	}

	public void onSetupFinished(BillingResult result) {
		// Only a nonzero response is reported; a zero response passes silently.
		if (result.response != 0) {
			DonateActivity.postMessage(activity, "Problem setting up in-app billing: " + result.message);
		}
	}

	public void onPurchaseFinished(BillingResult result) {
		// Every purchase result is reported as "Nothing was bought", whatever its response code.
		DonateActivity.postMessage(activity, "Nothing was bought: " + result.message);
	}

	public void run() {
		// Cancels the toast kept on the activity before making a new one, so quick messages
		// replace each other instead of queuing.
		if (activity.toast != null) {
			activity.toast.cancel();
		}
		activity.toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
		activity.toast.show();
	}
}

class DonateDialogCallback extends DonateChoiceCallback {
	DonateDialogCallback(DonateActivity activity) {
		super(activity);
	}
}

class DonateSetupListener extends DonateChoiceCallback {
	DonateSetupListener(DonateActivity activity) {
		super(activity);
	}
}

class DonatePurchaseListener extends DonateChoiceCallback {
	DonatePurchaseListener(DonateActivity activity) {
		super(activity);
	}
}

class DonateBillingListener extends DonateChoiceCallback {
	DonateBillingListener(DonateActivity activity) {
		super(activity);
	}
}

class DonateMessageRunnable extends DonateChoiceCallback {
	DonateMessageRunnable(DonateActivity activity, String message) {
		super(activity);
		this.message = message;
	}
}
