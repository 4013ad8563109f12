/*
 * Forwards a price lookup by base plan id and optional offer id straight to
 * StyleUtils.findSubscriptionPrice, adding nothing.
 */
package pricing

import app.style.StyleUtils

/** The store prices as the servers screen reads them: StyleUtils.findSubscriptionPrice. */
object PriceCatalog {
    fun getPriceInfo(basePlanId: String, offerId: String?) = StyleUtils.findSubscriptionPrice(basePlanId, offerId)
}
