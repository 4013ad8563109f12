package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.logAdRevenue as logAdRevenueToAppsFlyer
import billing.BillingState
import com.android.billingclient.api.ProductDetails
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.d_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import products.ProductDetailsCache

/** `CoroutineLauncher.scopeFor(context)`: a scope running in [context]. */
fun coroutines.CoroutineLauncher.scopeFor(context: CoroutineContext): CoroutineScope = createScope(context)

/** `CoroutineDispatchers.io`: the IO dispatcher. */
val coroutines.CoroutineDispatchers.io: CoroutineDispatcher
    get() = Dispatchers.IO

/** launch's default-argument form for a suspend block such as ContinuationWorker (run with the scope as its argument). */
fun coroutines.CoroutineLauncher.launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (Any?) -> Any?, mask: Int): Job =
    launch(scope, context, block as Function2<*, *, *>, mask)

/** AppsFlyer's logAdRevenue with the parameters map as PaidEventHandler builds it (values may be null). */
@Suppress("UNCHECKED_CAST")
fun AppsFlyerLib.logAdRevenue(adRevenueData: AFAdRevenueData, additionalParameters: Map<String, Any?>?) =
    logAdRevenueToAppsFlyer(adRevenueData, additionalParameters as Map<String, Any>?)

/** `PurchaseSession.purchaseRecord`: the purchase last started. */
val BillingState.purchaseRecord: purchase.PurchaseInfo?
    get() = lastPurchase

/** `PurchaseSession.subsProductDetails`: the subscription products that Play Billing's query returned. */
val BillingState.subsProductDetails: LiveData<List<ProductDetails>>
    get() = MutableLiveData(ProductDetailsCache.products.filter { it.subscriptionOfferDetails != null })

/** `PurchaseSession.inAppProductDetails`: the one-time products that Play Billing's query returned. */
val BillingState.inAppProductDetails: LiveData<List<ProductDetails>>
    get() = MutableLiveData(ProductDetailsCache.products.filter { it.subscriptionOfferDetails == null })

/** `d_2.b0(list)` (the stdlib's toList): a copy of the purchased products' list. */
fun d_2.b0(products: List<*>): List<Any?> = products.toList()
