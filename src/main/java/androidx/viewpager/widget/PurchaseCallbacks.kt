package androidx.viewpager.widget

import android.app.Activity
import android.util.Log
import billing.purchase.BillingListener
import callbacks.PurchaseCallback
import com.android.billingclient.api.Purchase

/**
 * a_2's purchase listener kind (16: the billing helper, the activity; set by the home
 * start-up): logs each stored purchase.
 */
fun a_2(kind: Int, helper: BillingListener, activity: Activity): PurchaseCallback = object : PurchaseCallback {
    override fun onPurchased(purchase: Purchase, productId: String) {
        Log.d("billing_util_log", "onPurchased: $productId")
    }
}
