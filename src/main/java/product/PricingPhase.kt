package product

import com.android.billingclient.api.ProductDetails

/** Play Billing's pricing phase, under the name the price lookup uses. */
typealias PricingPhase = ProductDetails.PricingPhase

/** The phase's ISO 4217 currency code. */
val ProductDetails.PricingPhase.currencyCode: String
    get() = priceCurrencyCode
