/*
 * Collects the listener and pending-purchases settings and builds a BillingClient for the stored
 * context.
 */
package F3

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener

/** Play Billing's client builder as the billing code fills it: [b] the purchases listener, [a] pending purchases. */
class c_2(private val context: Context) {
    var b: PurchasesUpdatedListener? = null
    var a: PendingPurchasesParams? = null

    /**
     * Both fields must be set first, or !! throws NullPointerException; each call returns a new
     * client.
     */
    fun a(): BillingClient =
        BillingClient.newBuilder(context).setListener(b!!).enablePendingPurchases(a!!).build()
}
