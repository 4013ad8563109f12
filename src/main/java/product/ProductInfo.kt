package product

import com.android.billingclient.api.ProductDetails

/** Play Billing's ProductDetails, under the name the price lookup uses. */
typealias ProductInfo = ProductDetails

/** The subscription offers (null for a one-time product). */
val ProductDetails.subscriptionOffers: List<ProductDetails.SubscriptionOfferDetails>?
    get() = subscriptionOfferDetails
