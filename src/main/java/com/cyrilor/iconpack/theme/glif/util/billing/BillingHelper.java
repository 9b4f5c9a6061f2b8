package com.cyrilor.iconpack.theme.glif.util.billing;

import android.app.*;
import android.content.*;
import android.util.Base64;
import com.android.vending.billing.IInAppBillingService;
import java.security.*;
import java.security.spec.X509EncodedKeySpec;

public class BillingHelper {
	public Context context;
	public boolean debugLogging, setupDone, disposed;
	public BillingServiceConnection serviceConnection;
	public IInAppBillingService service;
	public PurchaseFinishedListener purchaseListener;
	String publicKey;

	public BillingHelper(Context context, String publicKey) {
		this.context = context;
		this.publicKey = publicKey;
	}

	public void checkNotDisposed() {
		if (disposed) {
			throw new IllegalStateException("IAB helper was disposed of.");
		}
	}

	public void launchPurchaseFlow(Activity activity, String sku, PurchaseFinishedListener listener, String payload) {
		checkNotDisposed();
		purchaseListener = listener;
		try {
			if (!setupDone) {
				throw new IllegalStateException("billing is not set up");
			}
			PendingIntent buy = service.getBuyIntent(3, context.getPackageName(), sku, "inapp", payload).getParcelable("BUY_INTENT");
			activity.startIntentSenderForResult(buy.getIntentSender(), 10001, new Intent(), 0, 0, 0);
		} catch (Exception e) {
			listener.onPurchaseFinished(new BillingResult(6, "Cannot buy " + sku + ": " + e), null);
		}
	}

	// Only a purchase whose signature the public key verifies counts as paid.
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != 10001) {
			return false;
		}
		String token = null;
		try {
			String purchase = data.getStringExtra("INAPP_PURCHASE_DATA");
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, 0))));
			verifier.update(purchase.getBytes());
			if (resultCode == Activity.RESULT_OK && verifier.verify(Base64.decode(data.getStringExtra("INAPP_DATA_SIGNATURE"), 0))) {
				token = new org.json.JSONObject(purchase).getString("purchaseToken");
			}
		} catch (Exception e) {
		}
		purchaseListener.onPurchaseFinished(new BillingResult(token == null ? -1005 : 0, "no verified purchase"), token);
		return true;
	}

	public void consume(String token, BillingListener listener) {
		int response = 6;
		try {
			response = service.consumePurchase(3, context.getPackageName(), token);
		} catch (Exception e) {
		}
		listener.onConsumeFinished(new BillingResult(response, "Consume response " + response));
	}
}
