/*
 * Marker interface for billing callbacks; it declares no methods.
 */
package com.cyrilor.iconpack.theme.glif.util.billing;

public interface BillingListener {
}
