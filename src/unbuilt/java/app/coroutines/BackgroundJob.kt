/*
 * Packs many unrelated suspend tasks behind one invoke and picks the branch by the integer kind
 * fixed at construction. The captured value is the object each branch casts and works on, and
 * label is read only by kind 8 as the target page index. The secondary constructors fix some
 * kinds: no arguments gives 4, (pagerState, page) gives 8, and a suspend block gives 13, while
 * (captured, kind) lets the caller choose any kind. Branches that collect interactions or loop on
 * a channel suspend until cancelled, and the rest return Unit after one pass. Any kind outside 0
 * to 16 falls to the else branch.
 */
package app.coroutines

import app.ads.AppOpenAdManager
import android.util.Log
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import animation.AnimatedState
import animation.Animations
import border.BorderHelper
import collection.InteractionList
import collectors.InteractionCollector
import common.HolderCommon
import crashlytics.QualitySessionsStore
import crashlytics.QualitySessionsSubscriber
import app.ui.dispatch.RewardedAdShowListener
import holders.Holder14
import app.home.ActionCoroutine
import indication.IndicationHolder
import app.init.ConsentFlagCoroutine
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.lambdas.SwitchLambda
import pager.PagerState
import app.paywall.TypeConverter
import pointer.PointerHolder
import refresh.TaskHolder
import sessions.SessionDependencies
import sessions.SessionDetails
import sessions.SubscriberName
import settings.Holder6
import settings.Holder6Lambda
import app.ui.home.TaskSuspendLambda
import app.util.MultiTypeHolder

/**
 * Kind never changes after construction, so an instance always runs the same branch, and captured
 * must have the type that branch casts to or invoke throws ClassCastException.
 */
class BackgroundJob private constructor(
    private val kind: Int,
    private var captured: Any?,
    private var label: Int = 0,
) {

    /**
     * No captured object is needed, since kind 4 works only on the scope passed to invoke.
     */
    constructor() : this(4, null)

    /**
     * The page goes into label, so page 3 makes kind 8 move the pager to index 3 at offset 0.
     */
    constructor(pagerState: PagerState, page: Int) : this(8, pagerState, page)

    constructor(captured: Any?, kind: Int) : this(kind, captured)

    constructor(block: suspend () -> Any?) : this(13, block)

    /**
     * Only kind 4 reads scope, which must then be a CoroutineScope; the result is Unit unless a
     * branch returns what collect or coroutineScope produced.
     */
    suspend operator fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                // Three counters start at 0 and are handed to the counter, which updates them for
                // as long as collection runs.
                val pressCount = Ref.IntRef()
                val hoverCount = Ref.IntRef()
                val focusCount = Ref.IntRef()
                val logger = captured as AppLogger
                // The shared flow never completes, so this collects until cancelled.
                return logger.interactionSource.interactions.collect(
                    InteractionCounter(pressCount, hoverCount, focusCount, logger, 0)
                )
            }
            1 -> {
                val holder = captured as PointerInputEventHandlerHolder
                BorderHelper.process(holder, null)
                return Unit
            }
            2 -> {
                val composerHolder = captured as ComposerHolder
                // The first element is awaited before the loop, and each later pass waits for one
                // more, so at most one frame dispatch happens per element received.
                composerHolder.channel?.receive()
                while (true) {
                    if (composerHolder.frameTask != null) {
                        withFrameMillis(SwitchLambda(3))
                        (composerHolder.frameTask as FrameTaskImpl?)?.dispatch()
                    }
                    composerHolder.channel?.receive()
                }
            }
            3 -> {
                val holder = captured as Holder3
                // collectLatest cancels the collector still running for an older value as soon as
                // snapshotFlow emits a new one.
                snapshotFlow(Holder3Lambda(holder, 0)).collectLatest(Holder3Collector(holder, null, 2))
                return Unit
            }
            4 -> {
                val activeScope = scope as CoroutineScope
                // The loop waits for one frame per pass and ends once the given scope is no longer
                // active.
                while (activeScope.coroutineContext.isActive) {
                    withFrameNanos(SwitchLambda(10))
                }
                return Unit
            }
            5 -> {
                val listener = captured as RewardedAdShowListener
                // coroutineScope does not return until the drainer and any children it starts have
                // finished, and its result is passed back.
                return coroutineScope(ChannelDrainer(listener.channel as Channel<*>, null, 3))
            }
            6 -> {
                val holder = captured as Holder6
                holder.loader.load(Holder6Lambda(holder, 0))
                return Unit
            }
            7 -> {
                // Every registered subscriber is told of the session id, and an empty map does
                // nothing.
                val result = SessionDependencies.registeredSubscribers() as Map<*, *>
                val sessionId = captured as String
                val it = result.values.iterator()
                while (it.hasNext()) {
                    val subscriber = it.next() as QualitySessionsSubscriber
                    val crashlyticsSession = SessionDetails(sessionId)
                    val msg = "App Quality Sessions session changed: $crashlyticsSession"
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", msg, null)
                    }
                    val store = subscriber.store
                    // The lock makes the compare, persist and assign a single step, so a repeated
                    // notice with the same id writes nothing.
                    synchronized(store) {
                        if (store.sessionId != sessionId) {
                            QualitySessionsStore.persist(store.fileStore, store.qualitySessionId, sessionId)
                            store.sessionId = sessionId
                        }
                    }
                    Log.d("SessionLifecycleClient", "Notified ${SubscriberName.CRASHLYTICS} of new session ${sessionId}")
                }
                return Unit
            }
            8 -> {
                val pagerState = captured as PagerState
                val position = pagerState.scrollPosition
                // the pending prefetch is dropped when the target position differs
                if (position.index.intValue != label || position.offset.intValue != 0) {
                    val prefetch = pagerState.prefetch
                    prefetch.cancel()
                    prefetch.pending = null
                }
                // The position is written even when it already matched the target.
                position.update(label, 0)
                position.lastKey = null
                pagerState.remeasurement?.forceRemeasure()
                return Unit
            }
            9 -> {
                val state = (captured as MultiTypeHolder).value as AnimatedState
                // Animates the held state to 0f, using the spec built from 1 and 0.5f.
                Animations.animateTo(state, 0f, Animations.spec(1, 0.5f), true, TypeConverter(1))
                return Unit
            }
            10 -> {
                val node = captured as PointerHolder
                val handler = node.pointerInputEventHandler
                // The handler is the receiver in scope while node.invoke() runs.
                with(handler) { node.invoke() }
                return Unit
            }
            11 -> {
                val holder = captured as TaskHolder
                coroutineScope(ActionCoroutine(holder, null, 6))
                return Unit
            }
            12 -> {
                val holder = captured as IndicationHolder
                val collected = InteractionList()
                // A fresh list is made on each invoke, so nothing carries over from an earlier
                // collection.
                return holder.interactionSource.interactions.collect(InteractionCollector(3, collected, holder))
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val block = captured as suspend () -> Any?
                block()
                return Unit
            }
            14 -> {
                val count = Ref.IntRef()
                val holder = captured as Holder14
                return holder.interactionSource.interactions.collect(InteractionCollector(7, count, holder))
            }
            15 -> {
                (captured as HolderCommon).update()
                return Unit
            }
            16 -> {
                var online = false
                // reachability probe: a TCP connection to a public DNS server
                try {
                    Socket().use { socket ->
                        socket.connect(InetSocketAddress("8.8.8.8", 53), 3000)
                    }
                    // Reached only when connect returned without throwing.
                    online = true
                } catch (e: IOException) {
                    // no connection, online stays false
                }
                val callback = captured as Function1<*, *>
                // The callback runs on the main thread with the probe result.
                withContext(Dispatchers.Main, ConsentFlagCoroutine(callback, online, null, 1))
                return Unit
            }
            else -> {
                // Waits two seconds before switching to the main thread with the manager.
                delay(2000)
                val manager = captured as AppOpenAdManager
                withContext(Dispatchers.Main, TaskSuspendLambda(manager, null, 6))
                return Unit
            }
        }
    }
}
