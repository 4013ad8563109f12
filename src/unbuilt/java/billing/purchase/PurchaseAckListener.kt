/*
 * Handles Play Billing responses for one purchase. After an acknowledge or consume call finishes,
 * it logs the outcome and, on success, notifies any handlers registered through pdfScanDbInterface
 * and purchasedListener. A failed consume is reported as CONSUME_ERROR, while a failed acknowledge
 * is only logged.
 */
package billing.purchase

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.AppUtils
import com.bumptech.glide.toPurchaseInfo
import com.funsol.iap.billing.model.ErrorType

/**
 * Keeps the purchase that the response belongs to, since BillingResult carries only a code and a
 * message; one instance is created for each acknowledge request.
 */
class PurchaseAckListener(private val purchase: Purchase) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            AppUtils.logBillingDebug("Purchase acknowledged: ${purchase.products.first()}")
            // Both callbacks are null-checked, so a success with no registered handlers is only
            // logged.
            pdfScanDbInterface?.onPurchaseAcknowledged()
            purchasedListener?.onPurchased(purchase.toPurchaseInfo())
        } else {
            AppUtils.logBillingDebug(
                "Failed to acknowledge purchase: ${billingResult.debugMessage} (code: ${billingResult.responseCode})"
            )
        }
    }

    fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        if (result.responseCode == BillingResponseCode.OK) {
            AppUtils.logBillingDebug("Purchase consumed")

            // Only reported when a purchase listener is registered
            if (purchasedListener != null) {
                purchase.toPurchaseInfo()
                Log.i("billing_util_log", "onPurchaseConsumed: ")
            }
        } else {
            AppUtils.logBillingDebug(
                "Failed to consume purchase: ${result.debugMessage} (code: ${result.responseCode})"
            )
            // Unlike the acknowledge path, a consume failure reaches the listener as an error.
            purchasedListener?.onError(ErrorType.CONSUME_ERROR)
        }
    }
}
