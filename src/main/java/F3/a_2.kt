/*
 * Builds new QueryPurchasesParams on each b() call; a must be set first, or a!! throws.
 */
package F3

import com.android.billingclient.api.QueryPurchasesParams

/** Play Billing's QueryPurchasesParams builder as the billing code fills it: [a] the product type. */
class a_2 {
    var a: String? = null

    fun b(): QueryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(a!!).build()
}
