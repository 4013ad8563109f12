/*
 * Gives StyleUtils short extension names for Play Billing product reads; the import renames keep
 * each getter from resolving to itself.
 */
package app.style

import com.android.billingclient.api.ProductDetails
import product.currencyCode as productCurrencyCode
import product.phases as productPhases
import product.subscriptionOffers as productSubscriptionOffers

// The product package's Play Billing reads, where StyleUtils.findSubscriptionPrice reads them.

internal val ProductDetails.subscriptionOffers: List<ProductDetails.SubscriptionOfferDetails>?
    get() = productSubscriptionOffers

/**
 * Unlike subscriptionOffers, phases and currencyCode are typed non-null.
 */
internal val ProductDetails.PricingPhases.phases: List<ProductDetails.PricingPhase>
    get() = productPhases

internal val ProductDetails.PricingPhase.currencyCode: String
    get() = productCurrencyCode
