/*
 * Holds one purchase record's token, state, order, time, quantity, signature and product lists as
 * read-only properties with generated equality and copy.
 */
package app.billing

data class FunsolPurchase(
    val products: List<Any?>,
    val purchaseState: Int,
    val purchaseToken: String,
    val isAcknowledged: Boolean,
    val packageName: String,
    val developerPayload: String,
    val isAutoRenewing: Boolean,
    val orderId: String?,
    val originalJson: String,
    val purchaseTime: Long,
    val quantity: Int,
    val signature: String,
    val skus: ArrayList<Any?>
)
