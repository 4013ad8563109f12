package billing.listener

import billing.purchase.BillingListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/** Told by Play Billing of a purchase flow's result, for the billing helper; logs it. */
class PurchaseUpdateHandler(private val helper: BillingListener) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        com.bumptech.glide.c_2.G("onPurchasesUpdated: code " + result.responseCode + ", " + (purchases?.size ?: 0) + " purchases")
    }
}
