package product

import com.android.billingclient.api.ProductDetails

/** Play Billing's subscription offer (a base plan, or an offer on it), under the name the price lookup uses. */
typealias SubscriptionOffer = ProductDetails.SubscriptionOfferDetails

/** The offer's pricing phases, first to last. */
val ProductDetails.PricingPhases.phases: List<ProductDetails.PricingPhase>
    get() = pricingPhaseList
