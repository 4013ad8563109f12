@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.home

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.MutableState
import app.ads.BillingUtils
import app.callbacks.PurchaseCallback
// (its kind is left out) import app.contextmenu.PurchaseSuccessHandler
// (its kind is left out) import app.fontstate.FontStateHolder
// (its kind is left out) import app.fontstate.FontStateTask
import app.logging.AdLog
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
// (its kind is left out) import app.repository.FontRepository
import app.resources.StringResources
import app.ui.PurchaseOption
import app.ui.dispatch.h
import app.ui.dispatch.startConnection
// (its kind is left out) import billing.state.BillingState
import com.example.vpn.MainActivity
import com.example.vpn.domain.model.ServerCities
import com.funsol.iap.billing.model.ErrorType
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester

// Coroutine body shared by several screens; [index] selects which one runs.
class AppTask : SuspendLambda, Function2<CoroutineScope?, Continuation<Unit?>?, Any?> {
    val index: Int
    val firstArg: Any?
    val secondArg: Any?
    var contextArg: Any? = null

    // Left out: kind 6's constructor, a font loader's start (its repository and state holder are in no file); nothing in the app builds this kind.
    /*
    /**
     * Index 6 starts with contextArg unset; create fills it with the scope before the body runs.
     */
    constructor(repository: FontRepository?, stateHolder: FontStateHolder?, completion: Continuation<Any?>?) :
        super(2, completion) {
        index = 6
        firstArg = repository
        secondArg = stateHolder
    }
    */

    constructor(
        activity: MainActivity?,
        purchaseRequested: MutableState<Boolean>?,
        monthlySelected: MutableState<Boolean>?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        index = 2
        contextArg = activity
        secondArg = purchaseRequested
        firstArg = monthlySelected
    }

    /**
     * For index 4 and the fallback index, contextArg must hold a Context, because create casts it
     * back to Context when copying.
     */
    constructor(firstArg: Any?, context: Context?, secondArg: Any?, completion: Continuation<Any?>?, index: Int) :
        super(2, completion) {
        this.index = index
        this.firstArg = firstArg
        this.contextArg = context
        this.secondArg = secondArg
    }

    constructor(contextArg: Any?, firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, index: Int) :
        super(2, completion) {
        this.index = index
        this.contextArg = contextArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * The copy has to keep the field layout its index uses. Indexes 2 and 4 swap arguments back
     * into their own constructors' parameter order, so the fields end up where invokeSuspend reads
     * them.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (this.index) {
            0 -> return AppTask(this.contextArg, this.firstArg, this.secondArg, continuation, 0)

            1 -> return AppTask(this.contextArg, this.firstArg, this.secondArg, continuation, 1)

            2 -> return AppTask(
                this.contextArg as MainActivity?,
                this.secondArg as MutableState<Boolean>?,
                this.firstArg as MutableState<Boolean>?,
                continuation)

            3 -> return AppTask(this.contextArg, this.firstArg, this.secondArg, continuation, 3)

            4 -> return AppTask(this.firstArg, this.contextArg as Context?, this.secondArg, continuation, 4)

            5 -> return AppTask(this.contextArg, this.firstArg, this.secondArg, continuation, 5)

            6 -> {
                // Left out: a font loader's start (its repository and state holder are in no file); nothing in the app builds this kind.
                /*
                val activity: AppTask = AppTask(
                    this.firstArg as FontRepository?,
                    this.secondArg as FontStateHolder?, continuation)
                // Only index 6 keeps the value passed to create; it is the launching
                // CoroutineScope, and invokeSuspend reads it back from contextArg.
                activity.contextArg = value
                return activity
                */
                throw UnsupportedOperationException("font loader internals")
            }

            7 -> return AppTask(this.contextArg, this.firstArg, this.secondArg, continuation, 7)

            8 -> return AppTask(this.contextArg, this.firstArg, this.secondArg, continuation, 8)

            else -> return AppTask(this.firstArg, this.contextArg as Context?, this.secondArg, continuation, 9)
        }
    }

    public override fun invoke(scope: CoroutineScope?, completion: Continuation<Unit?>?): Any? {
        // Every run works on a fresh copy made by create, so the same instance can be launched
        // more than once without sharing contextArg.
        return (create(scope, completion as Continuation<*>) as AppTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each index is a separate body with its own field layout, so the casts in one branch don't
     * apply to the others.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.index) {
            0 -> {
                val noInternet = (this.secondArg as MutableState<String>).value == "NO_INTERNET"
                if (noInternet) com.bumptech.glide.c_2.F(
                    this.contextArg as Context,
                    "no_inter_lay_displd"
                )
                (this.firstArg as Function1<Boolean, Unit?>).invoke(noInternet)
            }

            // The flag is persisted once at most per session: connectedOnce is checked first so
            // repeat status changes don't write to preferences again.
            1 -> {
                val appPreferences = this.firstArg as AppPreferences
                val connectedOnce = this.secondArg as MutableState<Boolean>
                if (this.contextArg == "CONNECTED" && !connectedOnce.value) {
                    connectedOnce.value = true
                    AdLog.putBoolean(
                        appPreferences.preferences,
                        "connected_at_least_once",
                        true)
                } else if (this.contextArg == "DISCONNECTED" && !connectedOnce.value &&
                    appPreferences.connectionCount() > 1) {
                    connectedOnce.value = true
                    AdLog.putBoolean(
                        appPreferences.preferences,
                        "connected_at_least_once",
                        true)
                }
            }

            2 -> {
                val mainActivity = this.contextArg as MainActivity
                // The purchase only starts when a request is pending. The monthly flag picks the
                // plan; otherwise the weekly base plan is launched with its free-trial offer.
                if ((this.secondArg as MutableState<Boolean>).value) {
                    if ((this.firstArg as MutableState<Boolean>).value) {
                        com.bumptech.glide.c_2.F(mainActivity,
                            "premium_fragment_1_purchase_mnthly_clkd")
                        BillingUtils.launchBillingFlow(mainActivity,
                            "venture-monthly",
                            null)
                    } else {
                        com.bumptech.glide.c_2.F(mainActivity,
                            "premium_fragment_1_purchase_weekly_clkd")
                        BillingUtils.launchBillingFlow(mainActivity,
                            "weekly-base-2",
                            "weekly-ft-2")
                    }
                }
            }

            3 -> {
                val baseActivity = this.firstArg as MainActivity
                val context = this.contextArg as Context
                // NONE starts no flow. The option is reset to NONE below in every case, so one
                // selection launches billing once.
                when ((this.secondArg as MutableState<PurchaseOption>).value) {
                    PurchaseOption.NONE -> {
                    }

                    PurchaseOption.WEEKLY -> {
                        com.bumptech.glide.c_2.F(context, "premium_fragment_5_purchase_weekly_clkd")
                        // This branch needs the Context itself to be an Activity, or the cast
                        // throws.
                        BillingUtils.launchBillingFlow(context as Activity, "weekly-base-2", null)
                    }

                    PurchaseOption.MONTHLY -> {
                        com.bumptech.glide.c_2.F(context, "premium_fragment_5_purchase_monthly_clkd")
                        BillingUtils.launchBillingFlow(baseActivity, "venture-monthly", null)
                    }

                    PurchaseOption.FREE_TRIAL -> {
                        com.bumptech.glide.c_2.F(context, "premium_fragment_5_purchase_free_trail_clkd")
                        BillingUtils.launchBillingFlow(baseActivity, "weekly-base-2", "weekly-ft-2")
                    }
                }

                (this.secondArg as MutableState<PurchaseOption>).value = PurchaseOption.NONE
            }

            4 -> {
                val currentDay = this.firstArg as Int
                val context2 = this.contextArg as Context
                // Day 30 and day 50 have their own events; every other day, including days before
                // 30, logs the third event.
                if (currentDay == 30) {
                    com.bumptech.glide.c_2.F(context2, "loyal_paywall_1_displayed")
                } else if (currentDay == 50) {
                    com.bumptech.glide.c_2.F(context2, "loyal_paywall_2_displayed")
                } else {
                    com.bumptech.glide.c_2.F(context2, "loyal_paywall_3_displayed")
                }

                // The listener is replaced unconditionally, so only the latest paywall's callback
                // is notified of a purchase.
                MainActivity.purchaseListener = PurchaseCallback(this.secondArg as Function0<*>, 2)
            }

            5 -> {
                (this.contextArg as MainViewModel).selectServer(this.firstArg as ServerCities, true)
                val activity = this.secondArg as Activity
                // The server is selected whatever the activity is, but the connection only starts
                // when the activity is a MainActivity.
                if (activity is MainActivity) {
                    com.bumptech.glide.c_2.F(activity, "")
                    activity.startConnection(true, false, true)
                }
            }

            6 -> {
                // Left out: a font loader's start (its repository, state holder and tasks are in no file); nothing in the app builds this kind.
                /*
                // Runs both state tasks side by side in the caller's scope.
                val scope = this.contextArg as CoroutineScope
                val repository = this.firstArg as FontRepository
                val stateHolder = this.secondArg as FontStateHolder
                // Both launches are fire-and-forget in the given scope. Only the second Job is
                // returned, so cancelling that Job leaves the first task running.
                scope.launch(block = FontStateTask(repository, stateHolder, null, 1))
                val job = scope.launch(block = FontStateTask(repository, stateHolder, null, 2))
                return job
                */
                throw UnsupportedOperationException("font loader internals")
            }

            7 -> {
                // Without focus navigation nothing is requested.
                if (!StringResources.hasFocusNavigation(this.contextArg as Context)) {
                    return Unit
                }
                val requesters = this.firstArg as List<FocusRequester>
                val page = (this.secondArg as MutableIntState).h()
                // getOrNull skips the request when the page index is beyond the list, instead of
                // throwing.
                val requester = requesters.getOrNull(page)
                if (requester != null) FocusRequester.b(requester)
            }

            8 -> {
                // Left out: the in-app-purchase library's product-details query (com.funsol.iap internals, not served; its product id lists are in no file); nothing in the app builds this kind.
                /*
                val inAppDone = this.secondArg as t9.q_2
                val subscriptionsDone = this.firstArg as t9.q_2
                // Both completions must always be signalled. An empty id list, a missing client,
                // or the query callback each complete exactly one of them, so a waiter on both
                // never hangs.
                if (BillingState.subscriptionIds.value.isNotEmpty()) {
                    val list = BillingState.subscriptionIds.value
                    val client = BillingState.billingClient
                    // With no client, the listener gets SERVICE_DISCONNECTED and the completion is
                    // still signalled, so callers don't wait forever.
                    if (client == null) {
                        com.bumptech.glide.c_2.G(
                            "Billing client null while fetching All Subscription Products")
                        val billingListener = BillingState.billingListener
                        billingListener?.onError(ErrorType.SERVICE_DISCONNECTED)
                        subscriptionsDone.R(Unit)
                    } else {
                        val billingClient = client
                        val iterable = list
                        val arrayList = ArrayList<Any?>(iterable.size)
                        // One product entry is built per id, all of type "subs", and they go out
                        // together in a single product-details query.
                        for (element in iterable) {
                            com.bumptech.glide.c_2.G("Subscription ProductId: $element")
                            val product = F3.t_2(0)
                            product.b = element
                            product.c = "subs"
                            arrayList.add(product.a())
                        }
                        val builder = l3.f_2(2, false)
                        builder.w(arrayList)
                        val createQueryProductDetailsParams = builder.r()
                        billingClient.c(createQueryProductDetailsParams,
                            PurchaseSuccessHandler(subscriptionsDone, 1))
                    }
                } else {
                    subscriptionsDone.R(Unit)
                }
                if (BillingState.inAppIds.value
                        .isNotEmpty()
                ) {
                    val list = BillingState.inAppIds.value
                    val client = BillingState.billingClient
                    if (client == null) {
                        com.bumptech.glide.c_2.G("Billing client null while fetching All In-App Products")
                        val billingListener = BillingState.billingListener
                        billingListener?.onError(ErrorType.SERVICE_DISCONNECTED)
                        inAppDone.R(Unit)
                    } else {
                        val billingClient = client
                        val iterable = list
                        val arrayList = ArrayList<Any?>(iterable.size)
                        // Same as the subscription query, but with type "inapp"; the handler is
                        // given 0 instead of 1 to tell the two results apart.
                        for (element in iterable) {
                            com.bumptech.glide.c_2.G("In-App Product Id: $element")
                            val product = F3.t_2(0)
                            product.b = element
                            product.c = "inapp"
                            arrayList.add(product.a())
                        }
                        val builder = l3.f_2(2, false)
                        builder.w(arrayList)
                        val createQueryProductDetailsParams = builder.r()
                        billingClient.c(createQueryProductDetailsParams,
                            PurchaseSuccessHandler(inAppDone, 0))
                    }
                } else {
                    // Here the result of completing is returned directly instead of Unit.
                    return inAppDone.R(Unit)
                }
                */
                throw UnsupportedOperationException("com.funsol.iap internals")
            }

            else -> {
                // Left out: Lottie's image-asset loading (it reads LottieComposition's private image map and asset fields); nothing in the app builds this kind.
                /*
                val it: Iterator<*> = (this.firstArg as p3.g_2).d.values.iterator()
                while (it.hasNext()) {
                    val value = it.next() as p3.s_2
                    val fileName = value.c
                    // Entries that already hold a bitmap are left alone. Data URLs are tried
                    // first, then the asset folder.
                    if (value.d == null) {
                        // Inline images are stored as base64 data URLs.
                        if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                            try {
                                val bytes = Base64.decode(fileName.substring(
                                    fileName.indexOf(',') + 1),
                                    0)
                                val options = BitmapFactory.Options()
                                options.inScaled = true
                                // A density of 160 is the baseline, so with inScaled set the
                                // decoded bitmap is scaled to the device density.
                                options.inDensity = 160
                                value.d = BitmapFactory.decodeByteArray(bytes,
                                    0,
                                    bytes.size,
                                    options)
                            } catch (e2: IllegalArgumentException) {
                                C3.b_2.c("data URL did not have correct base64 format.", e2)
                            }
                        }
                    }
                    val context = this.contextArg as Context
                    val dirName = this.secondArg as String?
                    if (value.d == null && dirName != null) {
                        val inputStream: InputStream
                        try {
                            inputStream = context.assets.open(dirName + fileName)
                        } catch (e2: IOException) {
                            C3.b_2.c("Unable to open asset.", e2)
                            // A missing asset is logged and skipped; the remaining images are
                            // still loaded.
                            continue
                        }

                        try {
                            val value2 = BitmapFactory.Options()
                            value2.inScaled = true
                            value2.inDensity = 160
                            // The decoded stream is passed through C3.g_2.e together with the
                            // entry's a and b values before it is stored.
                            value.d = C3.g_2.e(
                                BitmapFactory.decodeStream(inputStream, null, value2),
                                value.a,
                                value.b)
                        } catch (e: IllegalArgumentException) {
                            C3.b_2.c("Unable to decode image.", e)
                        }
                    }
                }
                */
                throw UnsupportedOperationException("Lottie internals")
            }
        }
        return Unit
    }
}
