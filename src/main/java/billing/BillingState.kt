package billing

import com.android.billingclient.api.BillingClient
import purchase.PurchaseInfo

/**
 * The billing session: Play Billing's client once it is set up, the listener told of errors, and
 * the purchase last started, kept until its result comes back.
 */
object BillingState {
    var billingClient: BillingClient? = null
    var billingListener: BillingListener? = null
    var lastPurchase: PurchaseInfo? = null
}
