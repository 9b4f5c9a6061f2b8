package com.cyrilor.iconpack.theme.glif.util.billing;

/**
 * Immutable pair of a response code and a readable message. DonateChoiceCallback treats any code
 * other than 0 as a problem.
 */
public class BillingResult {
	public final int response;
	public final String message;

	public BillingResult(int response, String message) {
		this.response = response;
		this.message = message;
	}
}
