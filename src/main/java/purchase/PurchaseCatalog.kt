/*
 * Reads shared billing state on demand rather than holding its own.
 */
package purchase

import billing.BillingListener
import billing.BillingState
import com.android.billingclient.api.ProductDetails
import products.ProductDetailsCache

/** The products that Play Billing's query returned, and the listener told of billing errors. */
object PurchaseCatalog {
    /**
     * Returns the cache's own list typed as read-only, so later changes to the cache show through
     * it.
     */
    fun products(): List<ProductDetails> = ProductDetailsCache.products

    /**
     * Read from BillingState on every access, so it is null whenever BillingState holds no
     * listener.
     */
    val listener: BillingListener?
        get() = BillingState.billingListener
}
