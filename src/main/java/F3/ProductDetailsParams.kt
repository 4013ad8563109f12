/*
 * Turns a builder's product details and optional offer token into Play Billing params, and reads
 * the details back out.
 */
package F3

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/** Builds Play Billing's ProductDetailsParams from the billing code's builder: b holds the product details, c the offer token. */
fun productDetailsParams(builder: f5.b_2): BillingFlowParams.ProductDetailsParams {
    // builder.b must hold a non-null ProductDetails, or the cast throws before anything is built.
    val params = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(builder.b as ProductDetails)
    // A null token is simply not set on the params.
    val offerToken = builder.c as String?
    if (offerToken != null) {
        params.setOfferToken(offerToken)
    }
    return params.build()
}

/** The product details that the params are for. */
val BillingFlowParams.ProductDetailsParams.a: ProductDetails
    get() = zza()
