/*
 * Keeps one shared, mutable list of queried products and finds the first product that matches a
 * plan and offer pair.
 */
package products

import com.android.billingclient.api.ProductDetails

/** The product details that Play Billing's product query returned, looked up by plan and offer. */
object ProductDetailsCache {
    /**
     * Shared and mutable; find reads whatever the list holds at call time, so an empty list gives
     * null.
     */
    val products: MutableList<ProductDetails> = mutableListOf()

    /**
     * The product holding the subscription offer with this base plan id and offer id (a null
     * offer id is the base plan itself), or the one-time product with this id; null if none.
     */
    fun find(basePlanId: String, offerId: String?): ProductDetails? = products.firstOrNull { product ->
        val offers = product.subscriptionOfferDetails
        // A product with subscription offers matches only through one of its offers; a product
        // without offers can match only by its product id. When several products match, the one
        // earliest in the list wins.
        if (offers != null) {
            offers.any { it.basePlanId == basePlanId && it.offerId == offerId }
        } else {
            // Example: find("x", "trial") never matches a one-time product, since offerId must be
            // null for that branch.
            product.productId == basePlanId && offerId == null
        }
    }
}
