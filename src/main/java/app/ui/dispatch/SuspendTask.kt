package app.ui.dispatch

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.navigation2.MainViewModel as HomeViewModel
import app.init.AppUtils
import app.init.SdkInitManager
import app.navigation.AppPreferences
import app.splash.InitCallback
import app.splash.SplashFinishTask
import app.splash3.SplashViewModel
// import app.status.ResultListener
import app.status.TimerFlags
import app.vpn.VpnController
import app.vpn.VpnEventCollector
import app.vpn.stopVpn
import com.example.vpn.MainActivity
import com.example.vpn.core.MyApplication
import de.blinkt.openvpn.core.OpenVPNService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.runtime.State
import com.example.vpn.R

/**
 * Suspend body shared by several coroutine call sites; [kind] selects which one runs.
 * The `completion` parameters of the constructors are not used: the continuation is
 * supplied when the task is invoked.
 */
class SuspendTask private constructor(
    private val kind: Int,
    private val scope: Any?,
    private val argOne: Any?,
    private val argTwo: Any?,
    private val payload: Any?
) : suspend (Any?) -> Any? {

    // Left out with kind 11: its constructor (B9.e_2 is in no file).
    /*
    constructor(mutex: B9.e_2, block: suspend CoroutineScope.() -> Unit, completion: Continuation<*>?) :
        this(11, null, null, mutex, block)
    */

    // Left out with kind 4: its constructor (I7.d_2 is in no file).
    /*
    constructor(fetcher: I7.d_2, completion: Continuation<*>?) :
        this(4, null, null, null, fetcher)
    */

    // Left out with kind 9: its constructor (a0.o_2 is in no file).
    /*
    constructor(owner: a0.o_2, block: suspend (TextClassifier?) -> Any?, completion: Continuation<*>?) :
        this(9, null, null, owner, block)
    */

    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        block: suspend CoroutineScope.() -> Unit,
        completion: Continuation<*>?
    ) : this(12, null, lifecycle, state, block)

    // Left out with the last kind: its constructor (z.F_2 is in no file).
    /*
    constructor(state: MutableState<*>, config: z.F_2, completion: Continuation<*>?) :
        this(19, null, null, state, config)
    */

    constructor(argOne: Any?, argTwo: Any?, payload: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, null, argOne, argTwo, payload)

    constructor(scope: Any?, argOne: Any?, argTwo: Any?, payload: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, scope, argOne, argTwo, payload)

    constructor(
        factory: (CoroutineScope) -> Any?,
        reference: AtomicReference<*>,
        block: suspend (Any?) -> Any?,
        completion: Continuation<*>?
    ) : this(15, null, factory, reference, block)

    /**
     * Dispatches on the kind fixed at construction; each branch casts the stored fields to the
     * types its constructor put there, so a mismatched kind fails with ClassCastException.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Left out: Compose foundation's ContentInViewNode.launchAnimation (bring-into-view scrolling), it reads and sets the node's private state (request queue, animation flag, scrolling logic); nothing in the app builds this kind.
                /*
                val owner = argOne as D.k_2
                val signal = owner.s
                val job = (value as CoroutineScope).coroutineContext.job
                var cause: CancellationException? = null
                try {
                    // The flag stays set only while the launched work runs; the finally block
                    // clears it and completes the signal even when cancelled.
                    owner.x = true
                    owner.p.f(B.s0_2.Default, ContinuationWorker(argTwo as D.T0_2, owner, payload as BringIntoViewSpec, job, null, 0))
                    signal.r()
                } catch (e: CancellationException) {
                    cause = e
                    // The cancellation is passed to the signal in the finally block and then
                    // rethrown, so cancellation still propagates to the caller.
                    throw e
                } finally {
                    owner.x = false
                    signal.o(cause)
                    owner.u = false
                }
                Unit
                */
                throw UnsupportedOperationException("Compose foundation internals: not built")
            }

            1 -> {
                (scope as HomeViewModel).events.collect(
                    VpnEventCollector(argOne as State<*>, argTwo as AppPreferences, payload as VpnController, 0)
                )
                Unit
            }

            2 -> {
                val viewModel = scope as HomeViewModel
                // After a reset the timer starts from zero instead of the stored connection time.
                viewModel.timer.value = if (!TimerFlags.reset) viewModel.preferences.getConnectionTime() else 0L
                viewModel.uiEvents
                    .flowWithLifecycle((argOne as LifecycleOwner).lifecycle, Lifecycle.State.STARTED)
                    .collect(F.f_2(2, argTwo as Context, payload as VpnController))
                Unit
            }

            3 -> {
                val context = scope as Context
                com.bumptech.glide.c_2.F(context, "close_vpn_dialogue_end_sesn_clicked")
                // 67108864 is PendingIntent.FLAG_IMMUTABLE, which newer Android versions require
                // for PendingIntents.
                val activity = PendingIntent.getActivity(
                    context, 120007, Intent(context, MainActivity::class.java), 67108864
                )
                val builder = NotificationCompat.Builder(context, "venture_vpn_notifications")
                    .setSmallIcon(R.drawable.ic_stat_notification)
                    .setContentTitle("VPN Disconnected")
                    .setContentText("Reconnect to protect your privacy.")
                    .setContentIntent(activity)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                val manager = NotificationManagerCompat.from(context)
                // The notification is posted only if POST_NOTIFICATIONS is granted; the end time
                // is still stored and the VPN still stopped when it is not.
                if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    manager.notify(120007, builder.build())
                }
                val viewModel = argOne as HomeViewModel
                try {
                    T8.t_2.b()
                    viewModel.preferences.prefs.edit()
                        .putLong("connection_end_time", System.currentTimeMillis())
                        .apply()
                    // The connection report's figures: the session's length and its data.
                    viewModel.primaryText = AppUtils.formatRemainingTime(
                        System.currentTimeMillis() - viewModel.preferences.prefs.getLong("connection_start_time", 0L), context
                    )
                    viewModel.secondaryText = AppUtils.formatBytes(OpenVPNService.W.toFloat())
                } catch (e: Exception) {
                    // storing the end time is best effort
                }
                (argTwo as VpnController).stopVpn()
                // The callback runs 300 ms after stopVpn is called.
                delay(300L)
                (payload as () -> Any?).invoke()
                Unit
            }

            4 -> {
                // Left out: Firebase Sessions' RemoteSettings fetch callback, it writes the library's internal settings cache (I7); nothing in the app builds this kind.
                /*
                val fetcher = payload as I7.d_2
                val settings = value as JSONObject
                Log.d("SessionConfigFetcher", "Fetched settings: $settings")
                var samplingRate: Double? = null
                var sessionTimeoutSeconds: Int? = null
                var cacheDuration: Int? = null
                var sessionsEnabled: Boolean? = null
                if (settings.has("app_quality")) {
                    // Only JSONException is caught below, so an app_quality value or field of an
                    // unexpected type throws a ClassCastException out of this branch.
                    val appQuality = settings.get("app_quality") as JSONObject
                    // A JSONException partway through keeps the fields read before it; the fields
                    // after it stay null and are not stored.
                    try {
                        sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                            appQuality.get("sessions_enabled") as Boolean
                        } else {
                            null
                        }
                        if (appQuality.has("sampling_rate")) {
                            samplingRate = appQuality.get("sampling_rate") as Double
                        }
                        if (appQuality.has("session_timeout_seconds")) {
                            sessionTimeoutSeconds = appQuality.get("session_timeout_seconds") as Int
                        }
                        if (appQuality.has("cache_duration")) {
                            cacheDuration = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                sessionsEnabled?.let { fetcher.b().c(I7.k_2.c, it) }
                sessionTimeoutSeconds?.let { fetcher.b().c(I7.k_2.e, it) }
                samplingRate?.let { fetcher.b().c(I7.k_2.d, it) }
                // When the remote settings give no cache_duration, 86400 seconds (24 hours) is
                // stored, so a cache duration is always written.
                cacheDuration?.let { fetcher.b().c(I7.k_2.f, it) } ?: fetcher.b().c(I7.k_2.f, 86400)
                // The fetch time is recorded on every call, even when app_quality is absent or
                // failed to parse.
                fetcher.b().c(I7.k_2.g, System.currentTimeMillis())
                Unit
                */
                throw UnsupportedOperationException("Firebase Sessions internals: not built")
            }

            5 -> {
                // Left out: Firebase Sessions' RemoteSettingsFetcher.doConfigFetch, it reads the fetcher's private settings URL (f5.b_2.a); nothing in the app builds this kind.
                /*
                val onFailure = payload as suspend (String) -> Any?
                try {
                    val connection = f5.b_2.a(scope as f5.b_2).openConnection() as HttpsURLConnection
                    connection.requestMethod = "GET"
                    connection.setRequestProperty("Accept", "application/json")
                    for ((key, header) in argOne as Map<*, *>) {
                        connection.setRequestProperty(key as String, header as String)
                    }
                    val responseCode = connection.responseCode
                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, is reported through onFailure.
                    if (responseCode == 200) {
                        val inputStream = connection.inputStream
                        val reader = BufferedReader(InputStreamReader(inputStream))
                        val builder = StringBuilder()
                        // readLine drops line breaks, so the lines are joined without separators
                        // before being parsed as JSON.
                        while (true) {
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                        reader.close()
                        inputStream.close()
                        (argTwo as SuspendTask).invoke(JSONObject(builder.toString()))
                    } else {
                        onFailure("Bad response code: $responseCode")
                    }
                } catch (e: Exception) {
                    // Errors from parsing the body and from the success task are also caught here
                    // and reported through onFailure.
                    onFailure(e.message ?: e.toString())
                }
                Unit
                */
                throw UnsupportedOperationException("Firebase Sessions internals: not built")
            }

            6 -> {
                // Left out: Glide's Flow integration (a request's target fed to a producer and cleared on close), its targets and request manager calls are in no file; nothing in the app builds this kind.
                /*
                val producer = value as ProducerScope<Any?>
                val target = L3.b_2(producer, argOne as com.bumptech.glide.c_2)
                (argTwo as com.bumptech.glide.i_2).u(target, target, H2.c_2(1))
                // The target stays registered until the producer is closed or cancelled; the close
                // callback releases it.
                producer.awaitClose(B2.q_2(3, payload as com.bumptech.glide.k_2, target))
                Unit
                */
                throw UnsupportedOperationException("Glide internals: not built")
            }

            // Left out: Compose UI's legacy text input session (ContinuationWorker kind 5, also left out; T0.W_2, Y.b_2, Y.k_2 are in no file); nothing in the app builds this kind.
            7 -> throw UnsupportedOperationException("Compose UI internals: not built")
            /*
            7 -> coroutineScope(
                ContinuationWorker(value as T0.W_2, argOne as Function1<*, *>, argTwo as Y.b_2, payload as Y.k_2, null, 5)
            )
            */

            8 -> {
                // Left out: Compose UI's scroll capture (ComposeScrollCaptureCallback's image request), it calls the callback's private members (Z0.d_2); nothing in the app builds this kind.
                /*
                val rect = argTwo as Rect
                val result = Z0.d_2.a(
                    scope as Z0.d_2,
                    argOne as ScrollCaptureSession,
                    q1.k_2(rect.left, rect.top, rect.right, rect.bottom)
                )
                (payload as Consumer<Any?>).accept(z0.m.x(result))
                Unit
                */
                throw UnsupportedOperationException("Compose UI internals: not built")
            }

            9 -> {
                // Left out: Compose foundation's text classifier cache, it reads and sets the owner's private classifier and mutex (a0.o_2); nothing in the app builds this kind.
                /*
                val owner = argTwo as a0.o_2
                // The mutex ensures that at most one caller creates a classifier at a time; a live
                // classifier is reused, and a destroyed one is replaced.
                val classifier = (owner.e as Mutex).withLock {
                    val current = owner.f
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        // Creating the classifier is limited to 300 ms.
                        t9.G_2.E(300L, G4.d_2(owner, null, 4)) as TextClassifier?
                    }
                }
                // The block that runs with the classifier is limited to 200 ms.
                t9.G_2.E(200L, B.b_2(classifier, payload as Function2<*, *, *>, null))
                */
                throw UnsupportedOperationException("Compose foundation internals: not built")
            }

            10 -> {
                // Left out: androidx.lifecycle's flowWithLifecycle body, its collecting block (B.b_2 kind 27) is in no file; nothing in the app builds this kind.
                /*
                val producer = value as ProducerScope<Any?>
                (argOne as Lifecycle).repeatOnLifecycle(
                    argTwo as Lifecycle.State,
                    B.b_2(payload as Flow<*>, producer, null, 27)
                )
                // The channel is closed only after repeatOnLifecycle returns, which happens when
                // the lifecycle is destroyed.
                producer.close()
                Unit
                */
                throw UnsupportedOperationException("androidx.lifecycle internals: not built")
            }

            11 -> {
                // Left out: androidx.lifecycle's repeatOnLifecycle (the block run under its mutex, androidx.lifecycle.L_2 is in no file); nothing in the app builds this kind.
                /*
                (argTwo as Mutex).withLock {
                    // The block runs while the mutex is held, so calls that share this mutex run
                    // one at a time.
                    coroutineScope(androidx.lifecycle.L_2(payload as suspend CoroutineScope.() -> Unit, null))
                }
                Unit
                */
                throw UnsupportedOperationException("androidx.lifecycle internals: not built")
            }

            12 -> {
                // Left out: androidx.lifecycle's repeatOnLifecycle (its observer set up on the main thread, D.L0_2 is in no file); nothing in the app builds this kind.
                /*
                // The main thread is required here because lifecycle observers must be added on
                // it; immediate avoids a redispatch when already on it.
                withContext(
                    Dispatchers.Main.immediate,
                    D.L0_2(
                        argOne as Lifecycle,
                        argTwo as Lifecycle.State,
                        value as CoroutineScope,
                        payload as suspend CoroutineScope.() -> Unit,
                        null
                    )
                )
                Unit
                */
                throw UnsupportedOperationException("androidx.lifecycle internals: not built")
            }

            13 -> {
                val viewModel = argOne as SplashViewModel
                val activity = scope as MainActivity
                try {
                    SdkInitManager.initialize(
                        activity.application as MyApplication,
                        viewModel.settings,
                        activity,
                        argTwo as InitCallback
                    )
                    // On success the finish step is skipped here; presumably the init callback
                    // handles it.
                    return Unit
                } catch (e: Exception) {
                    Log.e("SplashFragment", "Error during SDK initialization", e)
                    // After a failed initialization, the splash waits 2 seconds and then finishes
                    // on the main thread.
                    delay(2000L)
                }
                withContext(Dispatchers.Main, SplashFinishTask(viewModel, activity, payload as Function1<*, *>, null, 0))
                Unit
            }

            14 -> {
                // Left out: unidentified: the task it runs (C2.y_2 kind 8) and its listener (app.status.ResultListener) are in no file; nothing in the app builds this kind.
                /*
                // The result is delivered on the main thread after a fixed 8-second wait.
                delay(8000L)
                withContext(
                    Dispatchers.Main,
                    C2.y_2(scope as Activity, argOne as String, argTwo as String, payload as ResultListener, null, 8)
                )
                Unit
                */
                throw UnsupportedOperationException("C2.y_2 kind 8: not built")
            }

            15 -> {
                // Left out: Compose UI's SessionMutex.withSessionCancellingPrevious (text input sessions), its session class (s0.r_2) is in no file; nothing in the app builds this kind.
                /*
                val reference = argTwo as AtomicReference<s0.r_2?>
                val outerScope = value as CoroutineScope
                // The session is tied to the calling scope's job, so cancelling that job cancels
                // the block started here.
                val session = s0.r_2(outerScope.coroutineContext.job, (argOne as (CoroutineScope) -> Any?).invoke(outerScope))
                // Swapping in the new session before cancelling the previous one means at most one
                // session holds the slot; the previous session's job is cancelled and joined
                // before the block runs, so two blocks never overlap.
                val previous = reference.getAndSet(session)
                if (previous != null) {
                    previous.a.cancelAndJoin()
                }
                try {
                    (payload as suspend (Any?) -> Any?).invoke(session.b)
                } finally {
                    // clear the slot only while it still holds this session
                    while (!reference.compareAndSet(session, null) && reference.get() === session) {
                    }
                }
                */
                throw UnsupportedOperationException("Compose UI internals: not built")
            }

            16 -> {
                // Left out: kotlinx.coroutines' shareIn/stateIn sharing commands, it reads the library's internal NO_VALUE symbol (w9.E_2.a); nothing in the app builds this kind.
                /*
                val shared = argTwo as MutableStateFlow<Float?>
                when (value as SharingCommand) {
                    SharingCommand.START -> (argOne as Flow<Float?>).collect(shared)
                    // STOP needs no work here; the collection started by START is cancelled when
                    // the command changes.
                    SharingCommand.STOP -> Unit
                    // On reset, the sentinel initial value clears the replay cache; any other
                    // value is emitted so that late subscribers see the initial value again.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        val initialValue = payload as Float?
                        if ((initialValue as Any?) === w9.E_2.a) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(initialValue)
                        }
                    }
                }
                Unit
                */
                throw UnsupportedOperationException("kotlinx.coroutines internals: not built")
            }

            17 -> {
                // Left out: kotlinx.coroutines' launchSharing (shareIn/stateIn), it calls the library's internal flow operators (w9, x9); nothing in the app builds this kind.
                /*
                val upstream = argOne as Flow<Float?>
                val shared = argTwo as MutableStateFlow<Float?>
                val started = scope as SharingStarted
                // Eagerly collects at once and never stops; Lazily starts collecting on the first
                // subscriber; any other strategy is driven by the commands derived from the
                // subscription count.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                if (started !== SharingStarted.Lazily) {
                    val transformed = x9.j_2(
                        w9.J_2(started, null),
                        shared.subscriptionCount,
                        EmptyCoroutineContext,
                        -2,
                        BufferOverflow.SUSPEND
                    )
                    val commands = w9.E_2.g(w9.E_2.g(G7.A_2(transformed, I7.c_2(2, null, 2), 2)))
                    // Each command from the strategy is handled by a kind-16 task that shares this
                    // upstream, this state flow and this initial value.
                    w9.E_2.f(commands, SuspendTask(upstream, shared, payload as Float?, null, 16))
                    return Unit
                }
                w9.E_2.j(shared.subscriptionCount, app.ads.F_2(2, null, 4))
                upstream.collect(shared)
                Unit
                */
                throw UnsupportedOperationException("kotlinx.coroutines internals: not built")
            }

            18 -> {
                // Left out: a Compose library's animated state (z.c_2: animate to a target with a spec, then the change listener), in no file; nothing in the app builds this kind.
                /*
                val state = argOne as z.c_2
                // Selecting the value that is already current does nothing, so the listener is not
                // called twice for the same value.
                if (scope == state.e.value) {
                    return Unit
                }
                state.c(scope, (argTwo as State<z.j_2>).value)
                (payload as State<Function1<Any?, Any?>?>).value?.invoke(state.d())
                Unit
                */
                throw UnsupportedOperationException("Compose internals: not built")
            }

            else -> {
                // Left out: Compose animation-core's InfiniteTransition.run frame loop, it reads the transition's private state (z.F_2, D.W_2); nothing in the app builds this kind.
                /*
                val outerScope = value as CoroutineScope
                val progress = j9.D_2()
                progress.a = 1.0f
                // This loop never ends by itself; it stops only when the coroutine is cancelled.
                while (true) {
                    val frame = D.W_2(argTwo as MutableState<*>, payload as z.F_2, progress, outerScope)
                    // This check throws when the context contains that element, so this branch
                    // cannot run in such a context.
                    if (coroutineContext[T0.i0_2.d] != null) {
                        throw ClassCastException()
                    }
                    g0.b_2.u(coroutineContext).g(frame)
                    // When the progress value reaches zero, a further task is launched on the
                    // outer scope.
                    if (progress.a == 0.0f) {
                        w9.E_2.j(g0.b_2.D(kotlin.collections.I_2(outerScope, 11)), z.E_2(2, null))
                    }
                }
                */
                throw UnsupportedOperationException("Compose animation-core internals: not built")
            }
        }
    }
}
