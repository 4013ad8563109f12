package dispatch

import actionmode.ActionCallback
import actionmode.ActionCallbackHolder
import actionmode.ActionCloser
import actionmode.ActionModeHolder
import adload.LoadAdCallbackHolder
import adrequests.AdRequestCallback
import adrequests.AdRequestConfig
import adrequests.AdRequestMessage
import adrequests.AdRequestPart
import adrequests.AdRequestSize
import adtransport.AdRequestSender
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import billing.BillingPurchaseHolder
// AFa1uSDK: an AppsFlyer internal of another SDK version (kind 4)
/*
import com.appsflyer.internal.AFa1uSDK
*/
import com.appsflyer.internal.AFd1ySDK
import com.appsflyer.internal.AFi1bSDK
import com.appsflyer.internal.AFj1rSDK
import com.example.vpn.MainActivity
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.SessionManager
import com.vungle.ads.internal.protos.Sdk
import emoji.EmojiFontLoader
import emoji.EmojiLoadCallback
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import app.vpn.status.ReceiverTask
import sessions.SessionListener
import app.splash3.SplashViewModel
import app.startup.AppStartupComponent
import tasks.TaskCallable
import tasks.TaskContinuation
import com.google.firebase.messaging.EnhancedIntentService

/**
 * Runnable that performs one of several deferred actions, chosen by [tag],
 * on the three values it was created with.
 */
class SwitchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val tag: Int,
) : Runnable {

    /**
     * The adapter argument is not kept. The configuration, context and callback fill first, second
     * and third under tag 16, and that branch passes them to MintegralMediationAdapter.c.init.
     */
    constructor(
        adapter: MintegralMediationAdapter,
        configuration: Map<*, *>,
        context: Context,
        callback: InitializationCompleteCallback,
    ) : this(configuration, context, callback, 16)

    /** Stores [key] as [second] and the other value as [third]. */
    constructor(first: Any?, third: Any?, key: String, tag: Int) : this(first, key, third, tag)

    /**
     * Each branch casts first, second and third to the types its tag expects. A value of the wrong
     * type throws ClassCastException here, so callers must pair each tag with matching arguments.
     */
    override fun run() {
        when (tag) {
            0 -> {
                val key = second as String
                val entry = third as ConsumerEntry
                (first as BiConsumer<String, ConsumerEntry>).accept(key, entry)
            }

            // This branch takes the callable, the executor for its continuation and the
            // TaskCompletionSource that receives the final outcome.
            1 -> {
                val task = first as TaskCallable
                val executor = second as Executor
                val result = third as TaskCompletionSource<Any>
                // Exceptions thrown while task.call() runs synchronously go into result. Failures
                // of the returned inner task are left to the TaskContinuation chained on executor.
                try {
                    @Suppress("UNCHECKED_CAST")
                    val inner = task.call() as Task<Any?>
                    inner.continueWith(executor, TaskContinuation(2, result))
                } catch (exception: Exception) {
                    result.setException(exception)
                }
            }

            // A library receiver's async body; nothing in the app builds kind 2, and ReceiverTask here is TaskRunner's relaunch task, with no process step.
/*
            2 -> {
                val receiver = first as ReceiverTask
                val context = second as Context
                val pendingResult = third as BroadcastReceiver.PendingResult
                // pendingResult.finish() sits in finally, so the broadcast is completed even when
                // process throws. The exception still propagates after finish.
                try {
                    receiver.process(context)
                } finally {
                    pendingResult.finish()
                }
            }
*/
            2 -> throw UnsupportedOperationException("library broadcast receiver body (ReceiverTask.process)")

            3 -> {
                val activityHolder = first as ActionModeHolder
                val actionCallbackHolder = second as ActionCallbackHolder
                val actionCloser = third as ActionCloser
                val actionMode = activityHolder.view.startActionMode(
                    ActionCallback(actionCallbackHolder),
                    1,
                )
                activityHolder.actionMode = actionMode
                // When startActionMode returns null, no action mode was started, so
                // actionCloser.close() is called.
                if (actionMode == null) {
                    actionCloser.close()
                }
            }

            // Kinds 4 to 7: private lambda bodies of other versions of AppsFlyer and Facebook's SDKs (absent from the served ones); nothing in the app builds them.
/*
            4 -> AFa1uSDK.b(first as AFa1uSDK, second as Context, third as Intent)
            // Here the Throwable comes from third and the String from second, which is the reverse
            // of their order in the call. This matches the constructor that stores a String key as
            // second.
            5 -> AFd1ySDK.a(first as AFd1ySDK, third as Throwable, second as String)
            6 -> AFj1rSDK.e(first as AFj1rSDK, second as AFi1bSDK, third as Runnable)
            7 -> InAppPurchaseAutoLogger.a(
                first as BillingPurchaseHolder,
                second as InAppPurchaseUtils.BillingClientVersion,
                third as Context,
            )
*/
            4 -> throw UnsupportedOperationException("AppsFlyer internal AFa1uSDK")
            5 -> throw UnsupportedOperationException("AppsFlyer internal AFd1ySDK")
            6 -> throw UnsupportedOperationException("AppsFlyer internal AFj1rSDK")
            7 -> throw UnsupportedOperationException("Facebook InAppPurchaseAutoLogger internal")

            8 -> com.facebook.bolts.Task.Companion.a(
                first as CancellationToken,
                second as com.facebook.bolts.TaskCompletionSource<Any?>,
                third as Callable<Any?>,
            )

            9 -> CustomTabLoginMethodHandler.a(
                first as CustomTabLoginMethodHandler,
                second as LoginClient.Request,
                third as Bundle,
            )

            10 -> nativeAppLoginBody(
                first as NativeAppLoginMethodHandler,
                second as LoginClient.Request,
                third as Bundle,
            )

            11 -> {
                val messagingService = first as EnhancedIntentService
                val intent = second as Intent
                val taskCompletionSource = third as TaskCompletionSource<Void?>
                // The TaskCompletionSource gets a null result whether or not handleIntent throws,
                // so waiters are never left pending. An exception from handleIntent still leaves
                // run().
                try {
                    messagingService.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }

            12 -> com.vungle.ads.p_2.d(
                first as Sdk.SDKError.b_2,
                second as String,
                third as com.vungle.ads.internal.util.n_2,
            )

            13 -> com.vungle.ads.internal.downloader.h_2.a(
                first as com.vungle.ads.internal.downloader.j_2,
                second as com.vungle.ads.internal.downloader.h_2,
                third as com.vungle.ads.internal.downloader.g_2,
            )

            14 -> com.vungle.ads.internal.load.e_2.a.b(
                first as com.vungle.ads.internal.load.e_2,
                second as LoadAdCallbackHolder,
                third as com.vungle.ads.internal.network.f_2,
            )

            // The WebView is read from third and the String from second, which is the reverse of
            // their order in the call.
            15 -> com.vungle.ads.internal.ui.f_2.b(
                first as com.vungle.ads.internal.ui.f_2,
                third as WebView,
                second as String,
            )

            // Only the init call happens here. The callback is wrapped in a new a_2 built with tag
            // 8 and the context before it is handed to init.
            // The Mintegral adapter's private init body (SDK not served; a_2 has no kind 8); nothing in the app builds kind 16.
/*
            16 -> {
                val configuration = first as Map<String, String>
                val context = second as Context
                val callback = third as InitializationCompleteCallback
                MintegralMediationAdapter.c.init(
                    configuration,
                    context,
                    androidx.viewpager.widget.a_2(8, context, callback),
                )
            }
*/
            16 -> throw UnsupportedOperationException("Mintegral mediation adapter init body")

            17 -> {
                val startupComponent = first as AppStartupComponent
                val future = second as com.bumptech.glide.RepoLoadCallback
                val executor = third as ThreadPoolExecutor
                // Any Throwable, including a missing font provider or a loader of another type, is
                // reported through future.M. The executor is then shut down because no load will
                // use it.
                try {
                    val request = com.bumptech.glide.c_2.p(startupComponent.context)
                    if (request == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val emojiLoader = request.loader as EmojiFontLoader
                    // The executor is assigned under the loader's lock, so this write is guarded
                    // by the same lock as the loader's other users of that field.
                    synchronized(emojiLoader.lock) {
                        emojiLoader.executor = executor
                    }
                    // The callback receives the same future and executor, so completion and
                    // cleanup can be handled there once loading finishes.
                    emojiLoader.load(EmojiLoadCallback(future, executor))
                } catch (exception: Throwable) {
                    future.M(exception)
                    executor.shutdown()
                }
            }

            18 -> {
                val viewModel = first as SplashViewModel
                val activity = second as MainActivity
                val callback = third as Function1<Any?, Unit>
                Log.d("SplashFragment", "All SDKs initialized - can proceed to main app")
                // isNavigating is set to true before loadAllAds starts, so it already holds when
                // the ad loading begins.
                viewModel.isNavigating = true
                SplashViewModel.loadAllAds(viewModel, activity, callback)
            }

            19 -> SessionManager.b(
                first as SessionManager,
                second as Context,
                third as SessionListener,
            )

            20 -> {
                val adRequestSender = first as AdRequestSender
                val config = second as AdRequestConfig
                val requestCallback = third as AdRequestCallback
                // Each run builds a new message holding only the config, so nothing from an
                // earlier request carries over.
                val adRequest = AdRequestMessage.newBuilder()
                adRequest.setConfig(config)
                adRequestSender.send(adRequest, requestCallback)
            }

            21 -> {
                val adRequestSender = first as AdRequestSender
                val requestSize = second as AdRequestSize
                val requestCallback = third as AdRequestCallback
                // This works like tag 20 but sets only the size on a fresh builder.
                val adRequest = AdRequestMessage.newBuilder()
                adRequest.setSize(requestSize)
                adRequestSender.send(adRequest, requestCallback)
            }

            22 -> {
                val adRequestSender = first as AdRequestSender
                val requestPart = second as AdRequestPart
                val requestCallback = third as AdRequestCallback
                // This works like tag 20 but sets only the part on a fresh builder.
                val adRequest = AdRequestMessage.newBuilder()
                adRequest.setPart(requestPart)
                adRequestSender.send(adRequest, requestCallback)
            }

            else -> com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.a(
                first as com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2,
                second as String,
                third,
            )
        }
    }
}
