/*
 * Aliases for Play Billing types under local names; they add no behavior.
 */
package app.messaging

/** Play Billing's result and purchases-updated listener under the names the files give them. */
typealias BillingResult = com.android.billingclient.api.BillingResult
typealias PurchasesUpdateListener = com.android.billingclient.api.PurchasesUpdatedListener
