/*
 * Implementers are called with each stored purchase and its product id.
 */
package callbacks

import com.android.billingclient.api.Purchase

/** Told when a purchase has been stored (ContinuationWorker kind 6): the purchase and its product id ("" if none). */
interface PurchaseCallback {
    fun onPurchased(purchase: Purchase, productId: String)
}
