package app.ui.dispatch

import androidx.compose.runtime.MutableState
import billing.BillingState
import com.android.billingclient.api.Purchase
import org.json.JSONObject

/** `(state as g0.Z_2).setValue(false)` (ContinuationWorker kind 4): MutableState's value under its setter name. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** `purchase.c.optString("orderId")` (kind 6): the purchase's JSON, as Play Billing parses it from originalJson. */
val Purchase.c: JSONObject
    get() = JSONObject(originalJson)

/** `PurchaseState.pendingPurchase` (kind 6): the purchase last started, kept until its result comes back. */
val BillingState.pendingPurchase: purchase.PurchaseInfo?
    get() = lastPurchase

/** `writableDatabase.o()` (kind 6): whether a transaction is open on the database. */
fun androidx.sqlite.db.SupportSQLiteDatabase.o(): Boolean = inTransaction()

/** `PurchaseState.observer?.r()` (kind 6): the post-purchase work run after the insert; none until the app sets one. */
var BillingState.observer: purchases.PurchaseObserver?
    get() = purchaseObserver
    set(value) {
        purchaseObserver = value
    }

private var purchaseObserver: purchases.PurchaseObserver? = null
