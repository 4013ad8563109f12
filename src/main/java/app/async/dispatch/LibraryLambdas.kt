/*
 * Calls private methods of library classes by reflection. Each wrapper names one method and
 * supplies its target and arguments, and methods are matched on name and argument count.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.async.dispatch

import android.os.Bundle
import com.appsflyer.AFLogger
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
import java.io.File
import java.lang.reflect.InvocationTargetException

// TaskRunner's kinds 5, 11 and 17 to 29 are the bodies of runnables that the served SDKs post
// (Material carousel, Facebook core and bolts, AppsFlyer). Their short names stand for those
// bodies, which the libraries keep as private lambda methods; each is run here by its name in
// the library's own class (SwitchRunnable's library kinds use it too).
internal fun runBody(owner: Class<*>, name: String, target: Any?, vararg args: Any?) {
    // Overloads are told apart only by argument count; if none matches, first throws
    // NoSuchElementException.
    val method = owner.declaredMethods.first { it.name == name && it.parameterTypes.size == args.size }
    // Private methods must be made accessible before invoke, or it throws IllegalAccessException.
    method.isAccessible = true
    try {
        // A null target fits the static lambda methods; only l0 passes a receiver.
        method.invoke(target, *args)
    } catch (e: InvocationTargetException) {
        // The body's own exception is rethrown unwrapped, so callers see what the library threw
        // rather than the reflection wrapper.
        throw e.targetException
    }
}

/**
 * Runs refreshKeylineState on this manager instance itself, the one wrapper with a non-null
 * target.
 */
fun CarouselLayoutManager.l0() = runBody(CarouselLayoutManager::class.java, "refreshKeylineState", this)

/**
 * The companion receiver only scopes the name. The observer is the static lambda's sole argument,
 * as with the other companion wrappers.
 */
internal fun ViewObserver.Companion.a(observer: ViewObserver) =
    runBody(ViewObserver::class.java, "process\$lambda-0", null, observer)

/**
 * The log callback is the sole argument of AFLogger's static method AFInAppEventType.
 */
fun AFLogger.b(onLog: Function1<Unit?, Unit>) = runBody(AFLogger::class.java, "AFInAppEventType", null, onLog)

internal fun AppEventQueue.b(reason: FlushReason) = runBody(AppEventQueue::class.java, "flush\$lambda-2", null, reason)

fun UserDataStore.a(userData: Bundle) =
    runBody(UserDataStore::class.java, "setUserDataAndHash\$lambda-1", null, userData)

fun AppEventsConversionsAPITransformerWebRequests.a(request: GraphRequest) = runBody(
    AppEventsConversionsAPITransformerWebRequests::class.java,
    "transformGraphRequestAndSendToCAPIGEndPoint\$lambda-0", null, request)

internal fun CodelessMatcher.Companion.a(matcher: CodelessMatcher) =
    runBody(CodelessMatcher::class.java, "startTracking\$lambda-1", null, matcher)

/** Bolts' cancelAfter body; CancellationTokenSource has no companion, so it is called plainly. */
fun cancelAfterBody(source: CancellationTokenSource) =
    runBody(CancellationTokenSource::class.java, "cancelAfter\$lambda-6\$lambda-5", null, source)

/**
 * The delay lambda is looked up on Task.Companion's class, not on Task's.
 */
fun Task.Companion.f(source: TaskCompletionSource<*>) =
    runBody(Task.Companion::class.java, "delay\$lambda-0", null, source)

fun FacebookWebFallbackDialog.Companion.d(dialog: FacebookWebFallbackDialog) =
    runBody(FacebookWebFallbackDialog::class.java, "cancel\$lambda-0", null, dialog)

fun FetchedAppGateKeepersManager.b(callback: FetchedAppGateKeepersManager.Callback) =
    runBody(FetchedAppGateKeepersManager::class.java, "pollCallbacks\$lambda-1", null, callback)

/**
 * This method has the same name as the gatekeeper manager's; each lookup is confined to its own
 * class.
 */
fun FetchedAppSettingsManager.b(callback: FetchedAppSettingsManager.FetchedAppSettingsCallback) =
    runBody(FetchedAppSettingsManager::class.java, "pollCallbacks\$lambda-1", null, callback)

fun FileLruCache.Companion.a(files: Array<out File>) =
    runBody(FileLruCache::class.java, "clearCache\$lambda-1", null, files)

/**
 * The double suffix marks a lambda within a lambda, as in cancelAfterBody.
 */
fun FileLruCache.Companion.b(cache: FileLruCache) =
    runBody(FileLruCache::class.java, "postTrim\$lambda-3\$lambda-2", null, cache)
