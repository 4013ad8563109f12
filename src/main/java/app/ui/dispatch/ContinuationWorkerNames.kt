/*
 * Gives ContinuationWorker's short call names to Compose state, billing, database, text-layout and
 * flow members, each passing to the member named in its comment. Purchase.c builds a new
 * JSONObject from originalJson on every read, so each read parses the JSON again and malformed
 * JSON throws JSONException. BillingState.pendingPurchase reads lastPurchase, and observer always
 * yields null. The flow's a() suspends until collection ends, as Flow.collect does.
 */
package app.ui.dispatch

import androidx.compose.runtime.MutableState
import billing.BillingState
import com.android.billingclient.api.Purchase
import org.json.JSONObject

/** `(state as MutableState<Any?>).setValue(false)` (ContinuationWorker kind 4): MutableState's value under its setter name. */
fun <T> MutableState<T>.setValue(value: T) {
    // Writing value goes through the snapshot state, so composables that read it recompose.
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

/** `PurchaseState.observer?.r()` (kind 6): the post-purchase work run after the insert; the app sets none. */
val BillingState.observer: purchases.PurchaseObserver?
    get() = null

/** `requester.a(rect)` (kind 3): bring the cursor's box into view. */
suspend fun androidx.compose.foundation.relocation.BringIntoViewRequester.a(rect: androidx.compose.ui.geometry.Rect) =
    bringIntoView(rect)

/** `value.b` (kind 3): the text field value's selection. */
val androidx.compose.ui.text.input.TextFieldValue.b: androidx.compose.ui.text.TextRange
    get() = selection

/** `mapping.b(offset)` (kind 3): an original offset in the transformed text. */
fun androidx.compose.ui.text.input.OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)

/** `layout.a` (kind 3): the layout's input. */
val androidx.compose.ui.text.TextLayoutResult.a: androidx.compose.ui.text.TextLayoutInput
    get() = layoutInput

/** `layout.b(offset)` (kind 3): the box of the character at offset. */
fun androidx.compose.ui.text.TextLayoutResult.b(offset: Int): androidx.compose.ui.geometry.Rect = getBoundingBox(offset)

/** `input.a` (kind 3): the laid-out text. */
val androidx.compose.ui.text.TextLayoutInput.a: androidx.compose.ui.text.AnnotatedString
    get() = text

/** `text.b` (kind 3): the annotated string's plain text. */
val androidx.compose.ui.text.AnnotatedString.b: String
    get() = text

/** `flow.a(collector)` (kind 2): collect the flow into the collector. */
@Suppress("UNCHECKED_CAST")
suspend fun kotlinx.coroutines.flow.Flow<*>.a(collector: kotlinx.coroutines.flow.FlowCollector<*>) =
    (this as kotlinx.coroutines.flow.Flow<Any?>).collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>)
