/*
 * Callback that receives the outcome of a purchase attempt.
 */
package com.cyrilor.iconpack.theme.glif.util.billing;

public interface PurchaseFinishedListener {
	void onPurchaseFinished(BillingResult result);
}
