package F3

import com.android.billingclient.api.ProductDetails
import org.json.JSONObject

/** Play Billing's ProductDetails members under the names the billing code uses. */

/** The subscription offers (null for a one-time product). */
val ProductDetails.h: List<ProductDetails.SubscriptionOfferDetails>?
    get() = subscriptionOfferDetails

/** The product type, "subs" or "inapp". */
val ProductDetails.d: String
    get() = productType

/** The product's title. */
val ProductDetails.e: String
    get() = title

/** The product's one-time purchase offer (null for a subscription). */
fun ProductDetails.a() = oneTimePurchaseOfferDetails

/** The product's JSON as far as the billing code reads it: its packageName. */
val ProductDetails.b: JSONObject
    get() = JSONObject().put("packageName", zza())

/** The one-time offer's token. */
val ProductDetails.OneTimePurchaseOfferDetails?.d: String?
    get() = this?.offerToken

/** A subscription offer's base plan id. */
val ProductDetails.SubscriptionOfferDetails.a: String
    get() = basePlanId

/** A subscription offer's offer id (null for the base plan itself). */
val ProductDetails.SubscriptionOfferDetails.b: String?
    get() = offerId

/** A subscription offer's token, which a purchase of that offer carries. */
val ProductDetails.SubscriptionOfferDetails.c: String
    get() = offerToken
