/*
 * One of several listeners sharing a counter and a deferred. Each logs its product type's purchase
 * count and response code, then decrements the shared counter.
 */
package androidx.fragment.app

import billing.purchase.BillingListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred

/**
 * Told of one product type's active purchases (ActionCoroutine kind 8): logs them, and when the
 * last pending query has answered, completes [done].
 */
class f_2(
    private val productType: String,
    private val pendingQueries: AtomicInteger,
    private val done: CompletableDeferred<Unit>,
    private val helper: BillingListener
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        com.bumptech.glide.c_2.G(productType + " active purchases: " + purchases.size + " (code " + result.responseCode + ")")
        // If the counter starts at 2, the first answer leaves 1, and the second reaches 0 and
        // completes done. Any further answers drive it negative and never complete it again.
        if (pendingQueries.decrementAndGet() == 0) {
            done.complete(Unit)
        }
    }
}
