/*
 * Runs one of many unrelated deferred actions, chosen by an integer opcode, on whichever thread
 * executes this Runnable. The constructor pairs an untyped payload with the opcode, and run()
 * casts the payload to the type that opcode expects, so a mismatched pair fails with
 * ClassCastException only when it runs. Opcodes 0 to 28 each have their own branch, and any other
 * value falls to the else branch. Most branches forward the payload to a single call; the longer
 * ones relaunch an activity, finish a layout pass, and probe whether hosts can be reached. The
 * file-level suppression lets the code reach members the compiler would otherwise reject as
 * invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.async.dispatch

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.util.Pair
import androidx.activity.k_2
import androidx.activity.ComponentActivity
import androidx.activity.m
import app.vpn.status.ReceiverTask
import com.appsflyer.AFLogger
import com.appsflyer.api.AFActivityLifecycleCallbacksImpl
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.messaging.t_2
import compat.ActivityRestarter
import compat.RecreateCallbacks
import connectivity.FallbackStrategy
import connectivity.PingCallback
import connectivity.TimeZoneCheck
import consumers.StringConsumer
import executors.TaskExecutor
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import jobs.DeferredJob
import logging.AdLog
import owner.OutOfFrameTask
import platform.ComposeHostView
import platform.LayoutPassHost
import webview.WebViewScripts
import work.PendingWork
import workers.SerialExecutor
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Both values are fixed at construction, so running the same instance again repeats the same
 * action.
 */
class TaskRunner(val payload: Any, val opcode: Int) : Runnable {

    override fun run() {
        // Any opcode without its own branch, including negative ones, reaches the else branch and
        // must carry a FileLruCache.
        when (opcode) {
            0 -> {
                val message = payload as t_2
                // The value read from d must be a SerialExecutor or the cast throws; the
                // DispatchTask built with opcode 3 is only queued here, not run.
                val executor = message.d as TaskExecutor
                (executor as SerialExecutor).enqueue(DispatchTask(message, 3))
            }
            1 -> DeferredJob.runDeferred(payload as DeferredJob)
            2 -> StringConsumer.drain(payload as StringConsumer<*>)
            3 -> WebViewScripts.WebViewInjector.inject(payload as WebViewScripts.WebViewInjector)
            4 -> {
                val activity: Activity = payload as Activity
                // A finishing activity is left alone, and nothing is posted or recreated.
                if (!activity.isFinishing) {
                    val uiHandler = ActivityRestarter.mainHandler
                    val findResourcesMethod = ActivityRestarter.relaunchMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 on, plain recreate() is used with no reflection.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // On API 27 a missing relaunch method skips straight to plain recreate();
                        // below API 28 at least one of the two stop methods must also have been
                        // found.
                        if (sdkInt != 27 || findResourcesMethod != null) {
                            if (ActivityRestarter.performStopFallbackMethod != null || ActivityRestarter.performStopMethod != null) {
                                try {
                                    // The second field is read only when the first is non-null; a
                                    // null from either leaves the try without returning, so
                                    // recreate() at the end runs.
                                    val asset = ActivityRestarter.tokenField.get(activity)
                                    val resources = if (asset != null) ActivityRestarter.threadField.get(activity) else null
                                    if (asset != null && resources != null) {
                                        val app: Application = activity.application
                                        val monitor = RecreateCallbacks(activity)
                                        // Once the callbacks are registered, a ReceiverTask with
                                        // opcode 9 is posted on both the success and the failure
                                        // path.
                                        app.registerActivityLifecycleCallbacks(monitor)
                                        uiHandler.post(ReceiverTask(8, monitor, asset))
                                        val treatAsSdk27 = Build.VERSION.SDK_INT == 27
                                        try {
                                            if (treatAsSdk27) {
                                                // The nine arguments must match the reflected
                                                // method's parameter list in count and order, or
                                                // invoke throws and the attempt ends in plain
                                                // recreate().
                                                findResourcesMethod!!.invoke(resources, *arrayOf<Any?>(asset, null, null, 0, false, null, null, false, false))
                                            } else {
                                                activity.recreate()
                                            }
                                        } catch (failure: Throwable) {
                                            uiHandler.post(ReceiverTask(9, app, monitor))
                                            // The outer catch swallows this rethrow, so a failed
                                            // relaunch still ends in activity.recreate().
                                            throw failure
                                        }
                                        uiHandler.post(ReceiverTask(9, app, monitor))
                                        // The relaunch went through, so no plain recreate follows.
                                        return
                                    }
                                } catch (ignored: Throwable) {
                                }
                            }
                        }
                        // Reached on API 27 without the relaunch method, when no stop method
                        // exists, when a reflective read gives null, or after any exception in the
                        // attempt above.
                        activity.recreate()
                    }
                }
            }
            5 -> {
                val layoutManager = payload as CarouselLayoutManager
                layoutManager.l0()
            }
            6 -> {
                val hostView = payload as ComposeHostView
                // The flag is cleared before the checks, so it stays false even if the null
                // assertion or the state check throws.
                hostView.hoverExitPending = false
                val motionEvent = hostView.lastMotionEvent!!
                // The stored event must still be a hover exit; any other action raises
                // IllegalStateException instead of being dispatched.
                if (motionEvent.actionMasked != 10) throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                hostView.dispatchMotionEvent(motionEvent)
            }
            7 -> {
                val block = payload as OutOfFrameTask
                // endSection sits in finally so each begin and end call stays paired even when the
                // block throws.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    block.invoke()
                } finally {
                    Trace.endSection()
                }
            }
            8 -> {
                val layoutHost = payload as LayoutPassHost
                Trace.beginSection("measureAndLayout")
                try {
                    val delegate = layoutHost.layoutDelegate
                    delegate.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    layoutHost.checkSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is reset only after both traced passes return; an exception from either
                // one leaves it true.
                layoutHost.measureScheduled = false
            }
            9 -> {
                val secondaryStrategy = payload as FallbackStrategy
                val primaryJob = secondaryStrategy.primaryJob
                // A null primary job makes the inner expression null, which is not equal to true,
                // so nothing is activated.
                if ((if (primaryJob != null) primaryJob.isRunning() else null) == true) {
                    secondaryStrategy.activate()
                }
            }
            10 -> {
                val reportCallback = payload as PingCallback
                // The default host pair is replaced by a second pair when the current zone matches
                // any listed zone, compared ignoring case.
                var hosts = arrayOf("google.com", "instagram.com")
                val timeZoneCheck = TimeZoneCheck()
                val zoneId = timeZoneCheck.currentZoneId
                if (timeZoneCheck.russianZoneIds.any { zoneId.equals(it, ignoreCase = true) }) {
                    Log.i("PingIp", "Device is in Russian time zone: $zoneId")
                    hosts = arrayOf("vk.com", "yandex.ru")
                } else {
                    AdLog.logMessage("Device is NOT in Russian time zone: ", zoneId, "PingIp")
                }
                // Hosts are tried one after another on port 443 with a 3000 ms connect timeout
                // each. The callback gets one pair per host, in array order: true for a completed
                // connect and false for any exception. Name lookup happens in the
                // InetSocketAddress constructor and is not bound by that timeout. An unresolved
                // address makes connect throw, and use closes the socket on both paths.
                hosts.forEach {
                    try {
                        Socket().use { socket ->
                            val socketAddress = InetSocketAddress(it, 443)
                            socket.connect(socketAddress, 3000)
                        }
                        Log.i("PingIp", "$it is reachable via socket.")
                        reportCallback.accept(Pair(true, it))
                    } catch (e: Exception) {
                        Log.w("PingIp", "Socket connect failed for $it:443 -> ${e.message}")
                        Log.i("PingIp", "$it is not reachable via socket.")
                        reportCallback.accept(Pair(false, it))
                    }
                }
            }
            11 -> {
                val viewObserver = payload as ViewObserver
                ViewObserver.a(viewObserver)
            }
            12 -> {
                (payload as ComponentActivity).invalidateMenu()
            }
            13 -> {
                val invocationHandler = payload as k_2
                val runnable = invocationHandler.b
                // The runnable is cleared only after it returns, so one that throws stays set and
                // runs again on the next call; a null field makes this branch do nothing.
                if (runnable != null) {
                    runnable.run()
                    invocationHandler.b = null
                }
            }
            14 -> {
                m.a(payload as m)
            }
            15 -> {
                val lifecycleOwner = payload as ProcessLifecycleOwner
                val registry = lifecycleOwner.f
                // ON_PAUSE is dispatched only when b is zero. ON_STOP also needs a to be zero and
                // c to be set, so within one run it can follow the pause set just above, or use a
                // c left true by an earlier run.
                if (lifecycleOwner.b == 0) {
                    lifecycleOwner.c = true
                    registry.e(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    registry.e(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.d = true
                }
            }
            // Opcodes 16 to 28 and the else branch each pass the payload, cast to the type its
            // target takes, to a single call with no prior check.
            16 -> {PendingWork.process(payload as PendingWork)}
            17 -> {AFLogger.b(payload as Function1<Unit?, Unit>)}
            18 -> {AFActivityLifecycleCallbacksImpl.a(payload as AFActivityLifecycleCallbacksImpl)}
            19 -> {AppEventQueue.b(payload as FlushReason)}
            20 -> {UserDataStore.a(payload as Bundle)}
            21 -> {AppEventsConversionsAPITransformerWebRequests.a(payload as GraphRequest)}
            22 -> {CodelessMatcher.a(payload as CodelessMatcher)}
            23 -> {cancelAfterBody(payload as CancellationTokenSource)}
            24 -> {Task.f(payload as TaskCompletionSource<*>)}
            25 -> {FacebookWebFallbackDialog.d(payload as FacebookWebFallbackDialog)}
            26 -> {FetchedAppGateKeepersManager.b(payload as FetchedAppGateKeepersManager.Callback)}
            27 -> {FetchedAppSettingsManager.b(payload as FetchedAppSettingsManager.FetchedAppSettingsCallback)}
            28 -> {FileLruCache.a(payload as Array<out File>)}
            else -> {FileLruCache.b(payload as FileLruCache)}
        }
    }
}
