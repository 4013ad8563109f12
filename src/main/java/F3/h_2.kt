/*
 * Holds purchase-flow settings; BillingClient.h launches Play Billing's flow from the product
 * params in c, and the purchase's outcome reaches the client's PurchasesUpdatedListener later, not
 * the returned BillingResult.
 */
package F3

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult

/**
 * A purchase flow's params as the billing code fills them: a (the first product names its
 * package), b (the subscription-update part), c (the product params), d (old SKUs, unused).
 */
class h_2 {
    var a: Boolean = false
    var b: Any? = null
    /**
     * Must be non-null when h runs, or the cast throws.
     */
    var c: List<*>? = null
    var d: ArrayList<Any?>? = null
}

/** Launches Play Billing's purchase flow for the params' products. */
@Suppress("UNCHECKED_CAST")
fun BillingClient.h(activity: Activity, params: h_2): BillingResult =
    launchBillingFlow(
        activity,
        BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(params.c as List<BillingFlowParams.ProductDetailsParams>)
            .build()
    )
