/*
 * Bundles an AppPreferences store and a BillingConnection, both built eagerly from the given
 * Context when the helper is constructed. The callback getter reads BillingState.purchaseCallback
 * again on every access rather than keeping a copy. Because both members come from the context,
 * the helper keeps that context for as long as it lives.
 */
package helper

import android.content.Context
import app.navigation.AppPreferences
import billing.BillingState
import connection.BillingConnection

/**
 * The billing helper that the home start-up sets up for an activity (ActionCoroutine kind 10, as
 * billing.purchase.BillingListener) and that ContinuationWorker kind 6 stores a purchase for: its
 * [store] holds the saved premium flag ("is_premium_user"), its [connection] opens the purchase
 * database, and [callback] is the session's listener told of the stored purchase.
 */
class BillingHelper(@JvmField val context: Context) {
    val store: AppPreferences = AppPreferences(context)

    @JvmField
    val connection: BillingConnection = BillingConnection(context)

    val callback: Any?
        get() = BillingState.purchaseCallback

    companion object {
        /**
         * The step after a purchase has been stored and reported: the purchase callback has
         * already stored premium, so nothing follows here.
         */
        @JvmStatic
        fun afterPurchase(helper: BillingHelper, context: android.content.Context) {
        }
    }
}
