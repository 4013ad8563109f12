/*
 * Builds a purchase callback that, on each purchase, records premium status in two places and then
 * launches the post-purchase step in the activity's lifecycle scope. The activity must be a
 * ComponentActivity, or the cast throws.
 */
package androidx.viewpager.widget

import android.app.Activity
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.BillingUtils
import app.ads.displayAd
import billing.purchase.BillingListener
import callbacks.PurchaseCallback
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch

/**
 * a_2's purchase listener kind (16: the billing helper, the activity; set by the home start-up):
 * a stored purchase makes the user premium (the helper's saved flag, which the start-up reads, and
 * the app's premium flag), then the purchase-success step runs (displayAd 1: the paywall's
 * listener).
 */
fun a_2(kind: Int, helper: BillingListener, activity: Activity): PurchaseCallback = object : PurchaseCallback {
    override fun onPurchased(purchase: Purchase, productId: String) {
        Log.d("billing_util_log", "onPurchased: $productId")
        // apply() writes to disk in the background, but the in-memory preference changes at once,
        // so later reads see true.
        helper.store.prefs.edit().putBoolean("is_premium_user", true).apply()
        BillingUtils.initialized = true
        // The preference above and this in-memory premium flag are both set before the
        // post-purchase step is launched.
        helper.store.setPremium(true)
        (activity as ComponentActivity).lifecycleScope.launch { displayAd(1, activity) }
    }
}
