/*
 * Receives product-details query results, merges the entries not yet known into the shared
 * PurchaseSession product-details set, then completes the waiting signal. A productType of 0 takes
 * the in-app branch and any other value takes the subscription branch. Both branches merge in the
 * same way and differ only in their log text.
 */
package app.core

import app.messaging.BillingResult
import app.messaging.ProductDetailsListener
import app.messaging.SdkStep
import billing.purchase.PurchaseSession
import com.bumptech.glide.c_2
import tasks.CompletableSignal
import tasks.Job2

class ProductDetailsCallback(val deferred: CompletableSignal, val productType: Int) : ProductDetailsListener {

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        list: List<SdkStep>
    ) {
        when (productType) {
            0 -> {
                val pendingJob: Job2 = deferred
                // Response code 0 is success. Any other code leaves the set unchanged and only
                // logs the debug message.
                if (billingResult.responseCode == 0) {
                    val toAdd: MutableList<Any?> = java.util.ArrayList<Any?>()
                    for (additionalProductDetail in list) {
                        // Entries already in the set are skipped, so toAdd and the log below hold
                        // only new details. For example, a list of three with one already known
                        // adds and logs two.
                        if (!PurchaseSession.productDetailsSet().contains(additionalProductDetail)) {
                            toAdd.add(additionalProductDetail)
                        }
                    }
                    synchronized(PurchaseSession.productDetailsSet()) { PurchaseSession.productDetailsSet().addAll(toAdd) }
                    for (it in toAdd) { c_2.G("In-App product details: $it") }
                } else {
                    c_2.G("Failed to retrieve In-APP prices: " + billingResult.debugMessage)
                }
                // Completing here, after either branch, releases a caller waiting on deferred even
                // when the query failed.
                pendingJob.complete(Unit)
            }

            else -> {
                val pendingJob: Job2 = deferred
                if (billingResult.responseCode == 0) {
                    val toAdd = ArrayList<Any>()
                    for (additionalProductDetail in list) {
                        if (!PurchaseSession.productDetailsSet()
                                .contains(additionalProductDetail)
                        ) {
                            toAdd.add(additionalProductDetail)
                        }
                    }
                    synchronized(PurchaseSession.productDetailsSet()) {
                        PurchaseSession.productDetailsSet().addAll(
                            toAdd
                        )
                    }

                    for (it in toAdd) {
                        c_2.G(
                            "Subscription product details: $it"
                        )
                    }
                } else c_2.G(
                    "Failed to retrieve SUBS prices: " + billingResult.debugMessage
                )
                pendingJob.complete(Unit)
            }
        }
    }


}
