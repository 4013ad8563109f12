/*
 * Wraps one of many small deferred actions in a single Runnable. The integer kind picks a branch
 * in run(), and that branch casts target and argument to the types it expects before passing them
 * to a method or static helper. Nothing checks the casts, so pairing a kind with objects of other
 * types throws ClassCastException only when the runnable executes. Most branches only forward both
 * objects to one call. A few branches have logic of their own: completing a task source with a
 * callable's result or error, publishing a provider result exactly once, or releasing an executor
 * or latch after the work.
 */
package app.async.dispatch

import executor.CommandExecutor
import maps.HashMapConsumer
import providers.DeferredProvider
import providers.ProviderList
import strings.StringConsumer
import threading.TaskCompletionSourceImpl
import threading.ThreadConfig
import webview.WebViewScripts
import config.ConfigRequest
import fonts.FontCallback
import loader.ConfigLoader
import callbacks.VungleCallback
import results.ProviderResult
import priorities.RequestPriority
import jobs.JobQueueItem
import jobs.JobScheduler
import completion.TaskCompletionHandle
import app.holder.TaskHolder
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.codeless.`ViewIndexer$schedule$indexingTask$1`
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FetchedAppSettings
import com.facebook.login.widget.LoginButton

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

/**
 * The three fields are fixed at construction and read only in run(), so one instance always
 * performs the same action each time it is run.
 */
class DelegatingRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run(): Unit {
        // Any kind from 0 to 28 has its own branch; every other value, including negatives, falls
        // to the final else branch.
        when (kind) {
            0 -> {
                // Job finished with no reschedule.
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            1 -> {
                HashMapConsumer.accept(target as HashMapConsumer, argument as HashMap<String, Any>)
            }
            2 -> {
                val provider = target as DeferredProvider<Any?>
                val result = argument as ProviderResult<Any?>
                // A delegate other than EMPTY means a result was already published, so a second
                // publication fails here before the pending callback is touched.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the pending callback, clearing it and storing the delegate happen under
                // the provider's lock, so code that also locks the provider sees either the old
                // pair or the new one, never a mix; the callback itself runs after the lock is
                // released.
                val callback = synchronized(provider) {
                    val pending = provider.pendingCallback
                    provider.pendingCallback = null
                    provider.delegate = result
                    pending
                }
                callback.handle(result)
            }
            3 -> {
                val list = target as ProviderList<Any?>
                val result = argument as ProviderResult<Any?>
                synchronized(list) {
                    // While values is still null, the result is queued in pendingProviders; once
                    // values exists, the result is resolved with get() and its value appended
                    // directly.
                    if (list.values == null) {
                        list.pendingProviders.add(result)
                    } else {
                        list.values.add(result.get())
                    }
                }
            }
            4 -> {
                StringConsumer.accept(target as StringConsumer, argument as String)
            }
            5 -> {
                val self = target as ThreadConfig
                val loopLabel = argument as Runnable

                // Priority and, when set, the StrictMode thread policy are applied to the current
                // thread before the wrapped runnable starts, so they are in effect for all of its
                // work.
                Process.setThreadPriority(self.mThreadPriority)
                self.mStrictModePolicy?.let {
                    StrictMode.setThreadPolicy(it)
                }

                loopLabel.run()
            }
            6 -> {
                val callable = target as Callable<Any?>
                val taskContainer = argument as TaskHolder

                // The holder's task is cast to TaskCompletionSourceImpl; an Exception thrown by
                // call() is stored as the task's error instead of escaping run(), while an Error
                // is not caught.
                val tcs: TaskCompletionHandle = taskContainer.task as TaskCompletionSourceImpl
                try {
                    val result = callable.call()
                    tcs.setResult(result)
                } catch (error: Exception) {
                    tcs.setError(error)
                }
            }
            7 -> {
                WebViewScripts.WebViewInjector.inject(target as WebView, argument as WebViewScripts.WebViewInjector)
            }
            8 -> {
                val runnable = target as Runnable
                val releaseCallBack = argument as CommandExecutor

                try {
                    runnable.run()
                } finally {
                    // release() sits in finally, so the executor is released whether the runnable
                    // returns normally or throws.
                    releaseCallBack.release()
                }
            }
            9 -> {
                (target as FontCallback).deliverTypeface(argument as Typeface)
            }
            10 -> {
                val consumer = target as ConfigLoader
                val countDownLatch = argument as CountDownLatch
                // Failures are ignored; the latch is still released.
                try {
                    val request: ConfigRequest = consumer.request
                    val priority = RequestPriority.HIGHEST
                    // The request's item is copied with HIGHEST priority, and that copy, not the
                    // original, is submitted to the shared scheduler's worker together with the
                    // value 1.
                    val item = (request.item as JobQueueItem).withPriority(priority)
                    JobScheduler.getInstance().worker.submit(item, 1)
                } catch (ignored: Exception) {
                }
                countDownLatch.countDown()
            }
            11 -> {
                // From here through kind 24, each branch only forwards the two objects to a static
                // helper; kinds 19 and 21 take a String as target, and kind 19 passes argument
                // before target.
                MetadataViewObserver.a(target as View, argument as MetadataViewObserver)
            }
            12 -> {
                AccessTokenManager.e(target as AccessTokenManager, argument as AccessToken.AccessTokenRefreshCallback);
            }
            13 -> {
                FacebookSdk.d(target as Context, argument as String)
            }
            14 -> {
                GraphRequest.Companion.a(target as ArrayList<*>, argument as GraphRequestBatch)
            }
            15 -> {
                ProgressOutputStream.a(target as GraphRequestBatch.OnProgressCallback, argument as ProgressOutputStream)
            }
            16 -> {
                AppEventQueue.d(target as AccessTokenAppIdPair, argument as AppEvent)
            }
            17 -> {
                AppEventQueue.a(target as AccessTokenAppIdPair, argument as SessionEventsState)
            }
            18 -> {
                AppEventsLoggerImpl.Companion.b(target as Context, argument as AppEventsLoggerImpl)
            }
            19 -> {
                CodelessLoggingEventListener.a(argument as Bundle, target as String)
            }
            20 -> {
                ViewIndexer.b(target as ViewIndexer, argument as `ViewIndexer$schedule$indexingTask$1`)
            }
            21 -> {
                ViewIndexer.a(target as String, argument as ViewIndexer)
            }
            22 -> {
                Task.Companion.b(target as ScheduledFuture<*>, argument as TaskCompletionSource<*>)
            }
            23 -> {
                LoginButton.b(target as LoginButton, argument as FetchedAppSettings)
            }
            24 -> {
                LoginButton.c(target as String, argument as LoginButton)
            }
            25 -> {
                // Mirrors kind 6 but with the Play services TaskCompletionSource: the value from
                // d() becomes the result, and an Exception from it becomes the task's exception.
                val task = target as com.google.firebase.messaging.m

                val tcs =
                    argument as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                try {
                    val result = task.d()
                    tcs.setResult(result)
                } catch (error: Exception) {
                    tcs.setException(error)
                }
            }

            26 -> {
                WeiCpt.g(target as WeiCpt, argument as com.mbridge.msdk.config.component.wei.model.a_2)
            }

            27 -> {
                com.mbridge.msdk.config.dynamic.utils.image.b_2.b(target as Array<Bitmap?>, argument as ImageView)
            }

            28 -> {
                com.mbridge.msdk.config.dynamic.utils.image.b_2.i(
                    target as ImageView,
                    argument as com.mbridge.msdk.video.dynview.shape.a_2
                )
            }

            else -> {
                // If the objects do not fit these types, a stray kind fails here with
                // ClassCastException.
                com.vungle.ads.internal.p_2.a(target as com.vungle.ads.y_2, argument as VungleCallback)
            }
        }
    }
}
