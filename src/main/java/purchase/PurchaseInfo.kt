package purchase

/**
 * The record of a purchase the user has started: which plan and offer, its title, type and price
 * as shown, and when. id 0 lets the store pick one; the order id and token come with the purchase.
 */
data class PurchaseInfo(
    val id: Int,
    val orderId: String?,
    val productId: String?,
    val basePlanId: String?,
    val offerId: String?,
    val title: String?,
    val productType: String?,
    val purchaseToken: String?,
    val price: String?,
    val priceMicro: Long,
    val currencyCode: String?,
    val purchaseTime: Long
)
