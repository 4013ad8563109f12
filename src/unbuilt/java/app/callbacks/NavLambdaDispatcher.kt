/*
 * Runs one of many unrelated callbacks through a single function object: caseId picks the branch,
 * and both captured and the argument p1 are cast to the types that branch expects. A mismatched
 * pairing fails with ClassCastException. The branches cover restoring navigation state from a
 * Bundle, rebuilding back-stack entries, checking argument names, draw hooks, cancellation and
 * completion hooks, observer removal, animation updates and toString helpers. Branches share no
 * state except what the captured object holds and one static flag in case 13. Case 26 recurses by
 * building a new dispatcher with the same capture and caseId.
 */
package app.callbacks

import app.init.CallbackAdapter
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import app.splash2.AnimationMath
import app.splash2.FlagHolder
import binding.ArgBinder
import binding.ValueSupplier
import cache.ErrorEvent
import cache.FileCache
import channel.CompletionSink
import density.ContentLocale
import app.async.dispatch.ProxyManager
import drawscope.DispatchContext
import drawstate.RememberFactory
import drawtransform.ProxyHolder
import event.NavEvent
import flow.FlowCollector
import format.StyleResolver
import format.ToStringHost
import format.ToStringHost2
import image.ImageEvent
import image.ImageRequest
import input.DisposableNode
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import layer.PendingSync
import app.layout.node.DelegatingNode
import navcontroller.BorderStrokes
import navigation.NavEntryFactory
import node.LocaleSink
import node.NavApplier
import node.NavObserver
import node.NavTransaction
import node.NavTraversal
import node.SkipTraversalResult
import platform.NavEntryRemover
import platform.NavStateCollector
import platform.OnceFlag
import platform.StateMapper
import platform.StateMapperHost
import render.FloatAnimatable
import semantics.ContentStyleHolder
import semantics.ScrollSource
import semantics.ScrollStateHolder
import semantics.StyleEntry
import snapshot.ObservableState
import snapshot.StateChange
import values.FloatSource
import vector.EventQueue
import views.ViewIds
import views.ViewTags

// Shared lambda body; caseId selects which behaviour runs on the captured value.

class NavLambdaDispatcher(val captured: Any?, val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Fixes caseId to 1, so captured must be a ServerListStore; the extra argument is not kept.
     */
    constructor(contentLambda: ServerListStore?, extra: NavigationOptions?) : this(contentLambda, 1)

    /**
     * Any caseId not listed, including negatives or values above 28, reaches the else branch,
     * which treats captured as ToStringHost2.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val legacyPredicate = p1 as String
                val state = captured as NavFilterState
                val legacyNavEntries = state.queryArgs

                // Combines every name already taken: path args, the argumentNames of each query
                // entry, and the fragment args. For example, with pathArgs ["id"], a query entry
                // naming ["q"] and fragmentArgs ["f"], "id" returns false and "x" returns true.
                val existingRoutes = state.pathArgs +
                    legacyNavEntries.value.values.flatMap { it.argumentNames } +
                    state.fragmentArgs.value

                return legacyPredicate !in existingRoutes
            }
            1 -> {
                val navBackStackEntry = p1 as NavBackStackEntry2
                val rawRoute = captured as ServerListStore

                // An entry without a destination yields null rather than a rebuilt entry.
                val route = navBackStackEntry.destination ?: return null
                navBackStackEntry.arguments()

                // A null navigation result also yields null. When navigate returns a destination
                // equal to the current one, the original entry is reused as is.
                val graph = rawRoute.navigate(route) ?: return null
                if (graph == route) return navBackStackEntry

                val navigator = rawRoute.navigatorState()
                // The new entry gets the resolved graph's default arguments merged with the old
                // entry's arguments, and reuses the controller's context, host lifecycle state and
                // view model.
                val entryArgs = graph.addDefaultArguments(navBackStackEntry.arguments())
                val controller = navigator.controller
                return NavEntryFactory.create(
                    controller.context,
                    graph,
                    entryArgs,
                    controller.hostLifecycleState(),
                    controller.viewModel
                )
            }
            2 -> {
                // The throwable is ignored; cancel runs on both normal completion and failure.
                p1 as Throwable?
                val s = captured as ScopeCanceller
                s.cancel()
                return Unit
            }
            3 -> {
                val o = p1 as DispatchContext
                val sqlConnectionHandle = captured as PendingSync

                val sqlConnection = sqlConnectionHandle.sqlConnection
                // Falls back to a plain draw when the handle is inactive, not dirty, or has no
                // connection.
                if (!sqlConnectionHandle.active || !sqlConnectionHandle.dirtyFlag || sqlConnection == null) {
                    sqlConnectionHandle.draw(o); return Unit
                }

                val proxyHolder = o.scope()
                // The saved depth is restored in the finally block, so the tick is unwound even if
                // remove or draw throws.
                val savedDepth = proxyHolder.beginTick()
                proxyHolder.state().lock()
                try {
                    ((proxyHolder.holder as ProxyHolder).target as ProxyManager).state().remove(sqlConnection)
                    // Drawing happens only after the connection is removed from the proxy
                    // manager's state.
                    sqlConnectionHandle.draw(o)
                } finally {
                    RememberFactory.restore(proxyHolder, savedDepth)
                }
                return Unit
            }
            4 -> {
                val savedState = p1 as Bundle?
                val retained = BorderStrokes.from(captured as Context)
                val retainedState = retained.backStackStates
                // A null bundle returns the retained object unchanged.
                if (savedState != null) {
                    // Restore the navigator state first
                    savedState.classLoader = retained.context.classLoader
                    retained.navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState")
                    retained.backStack = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    // Clears old per-key states before refilling, so keys missing from the bundle
                    // do not survive.
                    retainedState.clear()
                    val backStackDestIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Both lists must be present. Destination id i maps to string i, so the string
                    // list must be at least as long as the id array.
                    if (backStackDestIds != null && backStackIds != null) {
                        backStackDestIds.forEachIndexed { index, stackDestId ->
                            retained.backStackIds[stackDestId] = backStackIds[index]
                        }
                    }
                    val declaredDestNavState = savedState.getStringArrayList(
                        "android-support-nav:controller:backStackStates"
                    )
                    if (declaredDestNavState != null) {
                        // Each listed prefix names its own parcelable array; a prefix whose array
                        // is missing is skipped.
                        for (prefix in declaredDestNavState) {
                            val savedBackStackState = savedState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$prefix"
                            )
                            if (savedBackStackState != null) {
                                // addLast keeps the saved order of entries within each deque.
                                val nativeClass = ArrayDeque<NavBackStackEntryState>(savedBackStackState.size)
                                for (layoutFileId in savedBackStackState) {
                                    nativeClass.addLast(layoutFileId as NavBackStackEntryState)
                                }
                                retainedState[prefix] = nativeClass
                            }
                        }
                    }
                    // Bundle.getBoolean returns false when the key is absent.
                    retained.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return retained
            }
            5 -> {
                val o = p1 as DispatchContext
                (captured as ImagePainter).paint(o); return Unit
            }
            6 -> {
                p1 as ImageEvent
                val w = captured as ImageRequest
                // The event reaches the request before the optional onResult callback.
                w.dispatch(p1); w.onResult?.invoke(p1); return Unit
            }
            7 -> {
                p1 as Throwable?
                val value = captured as FlowCollector
                val parcelableArray = value.continuation
                if (parcelableArray != null) {
                    // Cancels the pending continuation with the given cause, then clears it so a
                    // later call finds nothing to cancel.
                    parcelableArray.cancel(p1)
                }

                value.continuation = null
                return Unit
            }
            8 -> {
                val model = p1 as NavTransaction
                val snap = captured as NavApplier

                // Nothing is applied unless the transaction is ready.
                if (model.ready()) {
                    if (model.config().needsRefresh) {
                        model.flush()
                    }
                    // Each line value is cast to Number and truncated to Int before being added
                    // for the target.
                    for ((key, requiredValue) in model.config().lines) {
                        NavApplier.add(snap, key, (requiredValue as Number).toInt(), model.target())
                    }
                    // Walks up from the target's parent, copying each ancestor's line values, and
                    // stops before the owner's target. The `!!` throws if the chain reaches a root
                    // without meeting that target.
                    var item = model.target().parent!!
                    while (item != (snap.owner as NavTransaction).target()) {
                        for (key2 in snap.linesOf(item).keys) {
                            NavApplier.add(snap, key2, snap.lineValue(item, key2), item)
                        }
                        item = item.parent!!
                    }
                }
                return Unit
            }
            9 -> {
                p1 as NavEvent
                (captured as EventQueue).offer(p1); return true
            }
            10 -> {
                p1 as StyleEntry
                val sf: StyleResolver = captured as StyleResolver

                val shadowNodeClone = sf.resolve(p1.key)
                return shadowNodeClone
            }
            11 -> {
                val pixelWidth = StateMapper.map(
                    p1 as StyleEntry,
                    captured as Resources
                )
                return pixelWidth
            }
            12 -> {
                val model = p1 as StateChange
                val value = captured as StateMapperHost
                // Returns a new ArgBinder tagged 4 around the host; case 22 does the same with tag
                // 8.
                val navHostField1 = ArgBinder(value, 4)
                return navHostField1
            }
            13 -> {
                val sink = captured as CompletionSink
                // OnceFlag.fired is static, so complete runs at most once across all dispatchers;
                // later calls just return Unit.
                if (OnceFlag.fired.compareAndSet(false, true)) {
                    sink.complete(Unit); return Unit
                }
                return Unit
            }
            14 -> {
                val o = p1 as DispatchContext
                val state = captured as NavStateCollector

                val oh = o.scope().state()
                val dCallback = state.onDraw
                // onDraw is optional and receives the scope state plus the scope's layer cast to
                // PendingSync.
                if (dCallback != null) dCallback.invoke(oh, o.scope().layer as PendingSync)
                return Unit
            }
            15 -> {
                p1 as DisposableNode
                // Disposes any pending value first, then clears it so it is not disposed twice.
                val v = p1.pending
                if (v != null) {
                    p1.dispose(v)
                    p1.pending = null
                }

                val items: NavEntryRemover = captured as NavEntryRemover

                val jsonArrayBuilder: EventQueue = items.observers

                val dataArray = jsonArrayBuilder.content
                val jobArray = jsonArrayBuilder.size

                // Linear search by equality finds the first matching observer, giving -1 when none
                // matches; only that one entry is removed.
                val opt = (0 until jobArray).firstOrNull { dataArray[it] as NavObserver? == p1 } ?: -1

                if (opt >= 0) jsonArrayBuilder.removeAt(opt)

                // onEmpty fires whenever the queue ends up empty, even if nothing was removed on
                // this call.
                if (jsonArrayBuilder.size == 0) {
                    items.onEmpty.invoke()
                }
                return Unit
            }
            16 -> {
                p1 as Throwable?
                if (p1 != null) {
                    (captured as CancellationSignal).cancel()
                }

                return Unit
            }
            17 -> {
                val state = p1 as ScrollStateHolder
                ContentStyleHolder.bind(state, (captured as ScrollSource).source)
                return Unit
            }
            18 -> {
                p1 as MutableList<Any?>
                // The supplied value is cast to Float?, so null is added as is; the branch always
                // returns true.
                p1.add((captured as ValueSupplier).invoke() as Float?); return true
            }
            19 -> {
                p1 as Map.Entry<*, *>
                captured as Collection<*>
                val orNull = p1.value as View
                val tagsMarker = ViewTags.registry
                // True when the name of the entry's view is in the captured collection.
                return ViewIds.nameOf(orNull) in captured
            }
            20 -> {
                val pA = p1 as FloatAnimatable
                val source = captured as FloatSource
                val roughWidth = (source.current() as Number).toFloat()
                val arc = AnimationMath.distance(pA, roughWidth)
                val totalTicks = AnimationMath.extent(pA, roughWidth)
                // Scale is distance over extent, with 1 used when extent is zero to avoid dividing
                // by zero. For example, distance 30 and extent 60 give 0.5.
                pA.setScale(if (totalTicks == 0f) 1f else arc / totalTicks)
                pA.setOffset(AnimationMath.origin)
                return Unit
            }
            21 -> {
                (p1 as Number).toFloat()
                // The argument is converted but does not affect the result, which is always the
                // locale's pixel value for 56.
                return (captured as ContentLocale).toPixels(56)
            }
            22 -> {
                p1 as StateChange

                val properties: FlagHolder = captured as FlagHolder

                val navHostField = ArgBinder(
                    properties,
                    8
                )
                return navHostField
            }
            23 -> {
                val pA = p1 as FloatAnimatable
                val observableState = captured as ObservableState
                val selected = observableState.value as Number
                // Alpha follows the observable value, which must be numeric.
                pA.setAlpha(selected.toFloat())
                return Unit
            }
            24 -> {
                val throwable = p1 as Throwable?
                if (throwable != null) {
                    val fcV2 = (captured as FileCache).events
                    val errorEvent = ErrorEvent(throwable)
                    fcV2.send(null, errorEvent)
                }

                val kotlinMethodId = FileCache.lock
                val kotlinClass = captured as FileCache
                // On both success and failure, the instance keyed by its file's absolute path is
                // removed under the shared class lock.
                synchronized(kotlinMethodId) {
                    FileCache.instances.remove(kotlinClass.file().absolutePath)
                }
                return Unit
            }
            25 -> {
                p1 as ContentLocale
                (captured as LocaleSink).onLocale(p1); return Unit
            }
            26 -> {
                val o = p1 as DelegatingNode

                // Nodes that are not skipped end this branch with SkipSubtreeAndContinueTraversal.
                if (!o.layoutNode.isSkipped) {
                    return SkipTraversalResult.SkipSubtreeAndContinueTraversal
                }

                val r = o.secondaryChild
                if (r != null) {
                    val n2 = captured as CallbackAdapter
                    // A new dispatcher with the same capture and case 26 handles the child exactly
                    // as this node is handled. Its descendants are traversed only when the child's
                    // own call returns ContinueTraversal.
                    val orderedOutputRef = NavLambdaDispatcher(n2, 26)
                    val res = orderedOutputRef(r)
                    if (res == SkipTraversalResult.ContinueTraversal) NavTraversal.traverse(r, orderedOutputRef)
                }

                // Both child links are cleared after the secondary child has been processed.
                o.secondaryChild = null
                o.primaryChild = null

                return SkipTraversalResult.ContinueTraversal
            }
            27 -> {
                p1 as Throwable?
                val value = captured as Continuation<Any?>
                val unit = Unit
                // Resumes successfully even when a throwable is passed.
                value.resumeWith(Result.success(unit))
                return unit
            }
            28 -> {
                val v = captured as ToStringHost

                // Printing "(this)" for the host itself avoids recursing into its own toString; a
                // null argument prints "null".
                val innerHash = if (p1 === v) "(this)" else p1.toString()
                return innerHash
            }
            else -> {
                val a = captured as ToStringHost2

                val innerHash = if (p1 === a) "(this)" else p1.toString()
                return innerHash
            }
        }
    }
}
