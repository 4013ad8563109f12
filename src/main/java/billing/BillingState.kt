/*
 * A process-wide holder of the billing client, the listeners, the last purchase and the product
 * and base plan id lists, all shared through one object.
 */
package billing

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.flow.MutableStateFlow
import purchase.PurchaseInfo

/**
 * The billing session: Play Billing's client once it is set up, the listener told of errors, the
 * purchase last started, kept until its result comes back, the listener told of stored purchases,
 * and the product and base plan ids the app sells.
 */
object BillingState {
    var billingClient: BillingClient? = null
    var billingListener: BillingListener? = null
    var lastPurchase: PurchaseInfo? = null
    var purchaseCallback: Any? = null
    /**
     * The id lists start empty. As MutableStateFlow values, collectors see a change only when a
     * different list is assigned, not when the current list is mutated in place.
     */
    val productIds: MutableStateFlow<MutableList<String>> = MutableStateFlow(mutableListOf())
    val basePlanIds: MutableStateFlow<MutableList<String>> = MutableStateFlow(mutableListOf())
}
