package helper

/**
 * The billing helper that ContinuationWorker kind 6 stores a purchase for: its [connection]
 * (a connection.BillingConnection), the [callback] told of the stored purchase (a
 * callbacks.PurchaseCallback) and its [context].
 */
class BillingHelper(
    @JvmField val context: Any?,
    @JvmField val connection: Any?,
    @JvmField val callback: Any?
) {
    companion object {
        /**
         * The step after a purchase has been stored and reported. The billing library is a
         * stand-in that keeps no purchases (see stubs/com/funsol), so nothing follows here.
         */
        @JvmStatic
        fun afterPurchase(helper: BillingHelper, context: android.content.Context) {
        }
    }
}
