package com.cyrilor.iconpack.theme.glif.util.billing;

import android.content.*;
import android.os.IBinder;
import com.android.vending.billing.IInAppBillingService;

public class BillingServiceConnection implements ServiceConnection {
	BillingHelper helper;
	SetupFinishedListener listener;

	public BillingServiceConnection(BillingHelper helper, SetupFinishedListener listener) {
		this.helper = helper;
		this.listener = listener;
	}

	public void onServiceConnected(ComponentName name, IBinder binder) {
		helper.service = (IInAppBillingService) binder.queryLocalInterface(IInAppBillingService.DESCRIPTOR);
		int response = 6;
		try {
			response = helper.service.isBillingSupported(3, helper.context.getPackageName(), "inapp");
		} catch (Exception e) {
		}
		helper.setupDone = response == 0;
		listener.onSetupFinished(new BillingResult(response, "Billing setup response " + response));
	}

	public void onServiceDisconnected(ComponentName name) {
		helper.service = null;
	}
}
