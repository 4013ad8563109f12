/*
 * Acknowledges Play purchases that were bought but not yet acknowledged, with one query per
 * product type. Concurrent queries share a BooleanRef that any of them sets on finding such
 * purchases, and an AtomicInteger counting the queries still awaiting a response. The response
 * that drops the count to zero decides, from that flag and retryCount, whether purchaseOwner runs
 * the pass again.
 */
package billing.purchase

import billing.PurchaseOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.bumptech.glide.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class UnacknowledgedPurchasesListener(
    private val hasUnacknowledgedPurchases: Ref.BooleanRef,
    private val productType: String,
    private val pendingQueries: AtomicInteger,
    private val retryCount: Int,
    private val billingClient: BillingClient,
    private val purchaseOwner: PurchaseOwner
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(
        queryResult: BillingResult,
        purchases: List<Purchase>
    ) {
        if (queryResult.responseCode == BillingResponseCode.OK) {
            // Pending purchases are skipped because only the PURCHASED state can be acknowledged.
            val unacknowledged = purchases.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged
            }
            if (unacknowledged.isNotEmpty()) {
                hasUnacknowledgedPurchases.element = true
                AppUtils.logBillingDebug("${unacknowledged.size} $productType purchases found that are not acknowledged yet")
                unacknowledged.forEach { purchase ->
                    AppUtils.logBillingDebug("$productType unacknowledged purchase: ${purchase.products.first()}")
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // The acknowledgement is asynchronous and PurchaseAckListener receives its
                    // result, so the retry check below runs before it completes.
                    billingClient.acknowledgePurchase(params, PurchaseAckListener(purchase))
                }
            } else AppUtils.logBillingDebug("No unacknowledged purchases found for $productType")
        }

        // This runs even when the query failed, so the counter still reaches zero. For example,
        // with a counter of 2, the first response leaves 1 and does nothing, and the second leaves
        // 0 and retries only if retryCount is 0, 1 or 2.
        if (pendingQueries.decrementAndGet() == 0 && hasUnacknowledgedPurchases.element && retryCount < 3) {
            val nextRetry = retryCount
            AppUtils.logBillingDebug("Retrying acknowledgment... attempt $nextRetry")
            // Runs the retry on a new IO scope instead of inside the billing callback.
            CoroutineScope(Dispatchers.IO).launch {
                purchaseOwner.acknowledgePendingPurchases(nextRetry)
            }
        }
    }
}
