// Stand-in for Play's billing service: billing is supported, and the purchase screen of a buy intent returns no purchase.
package com.android.vending.billing;

import android.app.*;
import android.content.*;
import android.os.*;

public class UnpaidBillingService extends Binder implements IInAppBillingService {
	private final Context context;

	public UnpaidBillingService(Context context) {
		this.context = context;
		attachInterface(this, DESCRIPTOR);
	}

	public IBinder asBinder() {
		return this;
	}

	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return 0;
	}

	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
		Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
				.putExtra("sku", sku);
		Bundle buy = new Bundle();
		buy.putInt("RESPONSE_CODE", 0);
		buy.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
		return buy;
	}

	public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
		return 8;
	}
}
