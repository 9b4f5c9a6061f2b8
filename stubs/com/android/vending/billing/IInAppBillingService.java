// Play's in-app billing interface: the members the app calls.
package com.android.vending.billing;

import android.os.*;

public interface IInAppBillingService extends IInterface {
	String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

	int isBillingSupported(int version, String packageName, String type) throws RemoteException;

	Bundle getBuyIntent(int version, String packageName, String sku, String type, String payload) throws RemoteException;

	int consumePurchase(int version, String packageName, String token) throws RemoteException;
}
