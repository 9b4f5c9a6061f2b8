// Stand-in: Play's billing service. Billing is supported; a buy intent's purchase screen returns no purchase.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.*;
import android.os.*;

public class UnpaidBillingService extends Binder implements IInAppBillingService {
	final Context context;

	public UnpaidBillingService(Context context) {
		this.context = context;
		attachInterface(this, DESCRIPTOR);
	}

	public IBinder asBinder() {
		return this;
	}

	public int isBillingSupported(int version, String packageName, String type) {
		return 0;
	}

	public Bundle getBuyIntent(int version, String packageName, String sku, String type, String payload) {
		Bundle buy = new Bundle();
		buy.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0,
				new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku), PendingIntent.FLAG_IMMUTABLE));
		return buy;
	}

	public int consumePurchase(int version, String packageName, String token) {
		return 8;
	}
}
