/*
 * Callback that receives the outcome of billing setup.
 */
package com.cyrilor.iconpack.theme.glif.util.billing;

public interface SetupFinishedListener {
	void onSetupFinished(BillingResult result);
}
