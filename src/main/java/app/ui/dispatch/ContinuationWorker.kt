package app.ui.dispatch

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import callbacks.PurchaseCallback
import com.android.billingclient.api.Purchase
import com.funsol.iap.billing.helper.billingPrefernces.PurchaseDatabase
import com.funsol.iap.billing.helper.billingPrefernces.PurchaseDatabase_Impl
import connection.BillingConnection
import helper.BillingHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import purchases.PurchaseState
import settings.ThemePreferences
import tasks.DatabaseTask
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.geometry.Rect

/**
 * One suspend function object serves several unrelated jobs: caseIndex picks the job, and the four
 * argument slots mean something different for each one.
 */
class ContinuationWorker(
    var scope: Any?,
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    constructor(
        target: PointerInputScope,
        handler: Function3<*, *, *, *>,
        callback: Function1<*, *>,
        state: D.g0_2
    ) : this(null, target, handler, callback, state, 1)

    constructor(
        recomposer: Recomposer,
        block: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
        info: MonotonicFrameClock
    ) : this(null, null, recomposer, block, info, 7)

    constructor(
        thirdArg: Any?,
        fourthArg: Any?,
        caseIndex: Int
    ) : this(null, null, null, thirdArg, fourthArg, caseIndex)

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        caseIndex: Int
    ) : this(null, firstArg, secondArg, thirdArg, fourthArg, caseIndex)

    constructor(
        thirdArg: Any?,
        fourthArg: Any?,
        continuation: kotlin.coroutines.Continuation<*>?,
        caseIndex: Int
    ) : this(null, null, null, thirdArg, fourthArg, caseIndex)

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        continuation: kotlin.coroutines.Continuation<*>?,
        caseIndex: Int
    ) : this(null, firstArg, secondArg, thirdArg, fourthArg, caseIndex)

    /**
     * Any caseIndex without its own branch, including negative ones, falls through to the
     * lifecycle branch at the end.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            8 -> {
                val candidates = thirdArg as List<*>
                val out = fourthArg as ArrayList<*>
                // The element type is never created: a non-null element fails the cast, a null one the call
                for (candidate in candidates) {
                    if (candidate != null) throw ClassCastException()
                    throw NullPointerException()
                }
                // This is reached only when the list is empty, because any element throws.
                receiver
            }

            7 -> {
                // Left out: the Compose Recomposer's recompositionRunner, it reads and sets the Recomposer's private state (lock, close cause, runner job, running set); nothing in the app builds this kind.
                /*
                val recomposer = secondArg as Recomposer
                val basicClock: Job = (receiver as CoroutineScope).coroutineContext.job
                synchronized(recomposer.b) {
                    val error = recomposer.d
                    if (error != null) throw error
                    // Any state at or below ShuttingDown is rejected, so a recomposer that has
                    // shut down cannot be started again.
                    if ((recomposer.t.value as g0.t0_2) <= g0.t0_2.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.c != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    // The running job is recorded under the same lock as the checks, so two
                    // concurrent starts cannot both pass the "already running" test.
                    recomposer.c = basicClock
                    recomposer.w()
                }
                val applyObserver = D.q0_2(recomposer, 12)
                q0.l.f(q0.l.a)
                synchronized(q0.l.c) {
                    q0.l.h = (q0.l.h as Collection<Any?>).plus(applyObserver)
                }
                val registration = d5.a_2(applyObserver)
                val snapshotRef = Recomposer.y
                val recomposerKey = recomposer.x
                // Adds the recomposer's key to the shared persistent set until the swap succeeds
                while (true) {
                    val prevSnapshot = snapshotRef.value as j0.c_2
                    var nextSnapshot = prevSnapshot as m0.b_2
                    val removedEntry = n0.b_2.a
                    val entries = nextSnapshot.d
                    if (!entries.containsKey(recomposerKey)) {
                        if (nextSnapshot.isEmpty()) {
                            // In an empty set the new key is both first and last, and both of its
                            // links are "none".
                            val updated = entries.j(recomposerKey, m0.a_2(removedEntry, removedEntry))
                            nextSnapshot = m0.b_2(recomposerKey, recomposerKey, updated)
                        } else {
                            // Appending rewrites the old last entry's next link to the new key and
                            // points the new key back at it.
                            val last = nextSnapshot.c
                            val lastLinks = entries.get(last)!! as m0.a_2
                            val updated = entries.j(last, m0.a_2(lastLinks.a, recomposerKey))
                                .j(recomposerKey, m0.a_2(last, removedEntry))
                            nextSnapshot = m0.b_2(nextSnapshot.b, recomposerKey, updated)
                        }
                    }
                    // If the key was already present nothing changes, so the loop stops. Otherwise
                    // a failed swap means another thread changed the set, and the loop rebuilds
                    // from the fresh value.
                    if (prevSnapshot === nextSnapshot || snapshotRef.i(prevSnapshot, nextSnapshot)) {
                        break
                    }
                }
                try {
                    val compositions = synchronized(recomposer.b) {
                        recomposer.z()
                    }
                    for (index in 0 until compositions.size) {
                        (compositions[index] as g0.x_2).t()
                    }
                    coroutineScope(
                        B.g_2(thirdArg as suspend CoroutineScope.(MonotonicFrameClock) -> Unit, fourthArg as MonotonicFrameClock, null, 29)
                            as suspend CoroutineScope.() -> Any?
                    )
                } finally {
                    // Cleanup runs even when composition throws or is cancelled: the observer is
                    // unregistered, the job is released and the key is removed.
                    registration.b()
                    synchronized(recomposer.b) {
                        // The slot is cleared only if it still holds this run's job, so a newer
                        // run's job is left in place.
                        if (recomposer.c === basicClock) {
                            recomposer.c = null
                        }
                        recomposer.w()
                    }
                    g0.U_2.b(recomposer.x)
                }
                Unit
                */
                throw UnsupportedOperationException("Recomposer.recompositionRunner")
            }

            6 -> {
                // With no pending purchase nothing is stored and the callback is not called.
                val session = PurchaseState.pendingPurchase ?: return Unit
                val purchase = thirdArg as Purchase
                val listener = fourthArg as BillingHelper
                val orderId = purchase.c.optString("orderId")
                // An empty order id is stored as null, not as "".
                val cleanOrderId = if (TextUtils.isEmpty(orderId)) null else orderId
                val paymentEntity = session.copy(orderId = cleanOrderId)
                val appInstance = listener.connection as BillingConnection
                val factoryLock = PurchaseDatabase.Companion
                val dbContext = appInstance.context
                // The database is built at most once per stored instance and kept in
                // PurchaseDatabase.instance for later calls.
                val instance = PurchaseDatabase.instance ?: run {
                    synchronized(factoryLock) {
                        val baseContext = dbContext.applicationContext
                        (b.b_2.r(
                            baseContext,
                            PurchaseDatabase::class.java,
                            "purchased_database"
                        ).b() as PurchaseDatabase).also {
                            PurchaseDatabase.instance = it
                        }
                    }
                }
                val entityDao = instance.purchaseDao()
                val dbImpl = entityDao.db as PurchaseDatabase_Impl
                val transaction = DatabaseTask(3, entityDao, paymentEntity)
                val openHelper = dbImpl.a
                val isOpen = openHelper != null && openHelper.a.isOpen
                val backingFieldMap = dbImpl.k
                // Inside an open transaction the insert runs directly, otherwise on the transaction dispatcher
                if (isOpen && dbImpl.g().writableDatabase.o()) {
                    transaction.call()
                } else {
                    if (coroutineContext[L2.r_2.a] != null) {
                        throw ClassCastException()
                    }
                    // The dispatcher built from the transaction executor is cached under this key,
                    // so later inserts reuse it.
                    var dispatcher = backingFieldMap["TransactionDispatcher"]
                    if (dispatcher == null) {
                        val executor = dbImpl.c
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property internalTransactionExecutor has not been initialized"
                            )
                        dispatcher = executor.asCoroutineDispatcher()
                        backingFieldMap["TransactionDispatcher"] = dispatcher
                    }
                    withContext(dispatcher as CoroutineDispatcher) {
                        transaction.call()
                    }
                }
                val onPurchaseComplete = listener.callback as PurchaseCallback
                val orderId2 = session.productId
                // A missing product id is reported as "".
                onPurchaseComplete.onPurchased(purchase, orderId2 ?: "")
                BillingHelper.afterPurchase(listener, listener.context as Context)
                // Post-purchase work runs only after the insert has finished.
                PurchaseState.observer?.r()
                Unit
            }

            5 -> {
                // Left out: Compose's legacy text input start (AndroidLegacyPlatformTextInputServiceAdapter's session), it sets the adapter's private current request; only SuspendTask kind 7, which nothing builds, builds this kind.
                /*
                val holder = thirdArg as Y.b_2
                val viewHolder = firstArg as T0.W_2
                val launchScope = receiver as CoroutineScope
                val source = viewHolder.a
                val isRefreshState = Y.j_2(source)
                val concat = Y.a_2(fourthArg as Y.k_2)
                val adapter = Y.o_2(viewHolder.a, concat, isRefreshState)
                if (X.b_2.a) {
                    launchScope.launch(
                        block = B.b_2(holder, isRefreshState, null, 22) as suspend CoroutineScope.() -> Unit
                    )
                }
                (secondArg as Function1<Any?, Any?>?)?.invoke(adapter)
                // holder.c is set only while viewHolder.a runs and is reset afterwards, even on an
                // exception; the branch returns that call's result.
                holder.c = adapter
                try {
                    viewHolder.a(adapter)
                } finally {
                    holder.c = null
                }
                */
                throw UnsupportedOperationException("AndroidLegacyPlatformTextInputServiceAdapter.startInput session")
            }

            4 -> {
                val theme = secondArg as String
                val prefs = firstArg as ThemePreferences
                val context = scope as Context
                com.bumptech.glide.c_2.F(context, "theme_sht_done_clkd")
                (fourthArg as MutableState<Any?>).setValue(false)
                delay(150L)
                val editor: SharedPreferences.Editor = prefs.preferences.edit()
                editor.putString("selected_theme", theme)
                editor.apply()
                com.bumptech.glide.c_2.F(context, "theme_sht_${theme}_slctd")
                // A stored theme other than these three leaves the mode unchanged.
                when (prefs.selectedTheme()) {
                    "light_mode" -> k.k_2.m(1)
                    "dark_mode" -> k.k_2.m(2)
                    "system_default" -> k.k_2.m(-1)
                }
                (thirdArg as Activity?)?.recreate()
                Unit
            }

            3 -> {
                val currentCallback = scope as BringIntoViewRequester
                val clickedItem = firstArg as TextFieldValue
                val colors = secondArg as P.W_2
                val typeface = thirdArg as P.v0_2
                val pendingCallback = fourthArg as OffsetMapping
                val adjustedIndex = pendingCallback.b(d1.K_2.e(clickedItem.b))
                // An index at or past the text length uses the box of the character before it. For
                // example, with text length 5 and index 5, the box of index 4 is used.
                val isTrailing = adjustedIndex >= typeface.a.a.a.b.length
                val color = if (isTrailing) {
                    // Empty text has no previous character, so a rectangle is built from the
                    // packed size instead.
                    if (adjustedIndex == 0) {
                        val packedSize = P.i0_2.b(colors.a.b, colors.a.g, colors.a.h)
                        Rect(0f, 0f, 1f, packedSize.toInt().toFloat())
                    } else {
                        typeface.a.b(adjustedIndex - 1)
                    }
                } else {
                    typeface.a.b(adjustedIndex)
                }
                currentCallback.a(color)
                Unit
            }

            2 -> {
                val placeholderSeed = scope as P.W_2
                try {
                    val callback = firstArg as MutableState<Any?>
                    val observer = J.k_2(callback, 7)
                    val factory = g0.b_2.D(observer)
                    factory.a(
                        B.I_2(
                            placeholderSeed,
                            secondArg as TextInputService,
                            thirdArg as a0.S_2,
                            fourthArg as ImeOptions,
                            1
                        )
                    )
                } finally {
                    // This runs whether or not the factory call throws.
                    P.T_2.p(placeholderSeed)
                }
                Unit
            }

            1 -> {
                val progressFlow = receiver as CoroutineScope
                val progressCollector = secondArg as Function3<Any?, Any?, Any?, Any?>
                val displayName = thirdArg as Function1<Any?, Any?>
                val progress = fourthArg as D.g0_2
                val flow = D.I0_2(progressFlow, progressCollector, displayName, progress, null)
                D.P0_2.b(firstArg as PointerInputScope, flow)
                Unit
            }

            0 -> {
                val loadingAwareConverter = firstArg as D.T0_2
                val buttonState = secondArg as D.k_2
                // e is assigned before the handlers are registered, so they see the current value.
                loadingAwareConverter.e = D.k_2.R0(buttonState, thirdArg as BringIntoViewSpec)
                loadingAwareConverter.a(
                    D.g_2(buttonState, loadingAwareConverter, fourthArg as Job, receiver as ScrollScope),
                    D.h_2(buttonState, loadingAwareConverter, thirdArg as BringIntoViewSpec, 0)
                )
                Unit
            }

            else -> {
                val loadingFlags = receiver as ProduceStateScope<Any?>
                val scopeDestination = firstArg as Lifecycle
                val sessionState = secondArg as Lifecycle.State
                androidx.lifecycle.U_2.i(
                    scopeDestination,
                    sessionState,
                    g0.Q0_2(
                        thirdArg as CoroutineContext,
                        fourthArg as Flow<*>,
                        loadingFlags,
                        null
                    )
                )
                Unit
            }
        }
    }
}
