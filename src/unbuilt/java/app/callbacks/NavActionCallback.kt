/*
 * Packs twenty-eight callback bodies into one Function1 and picks the body by kind, reading target
 * and extra differently for each. The bodies cover navigation options, lifecycle observer
 * handover, future completion, touch dispatch, inset rulers, component-callback registration,
 * registry disposal, frame-callback removal, focus search, composition content, sheet and radio
 * drawing, outline caching, modifiers, popups and constraint placement. Some bodies build
 * NavActionCallback themselves: kind 20 creates a kind 19 instance to draw an outline, and the
 * secondary constructor creates kind 3. Most bodies return Unit; the rest return a disposable
 * result, a registry, a Boolean, a draw result or the value of onDraw.
 */
package app.callbacks

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import animatable.AnimatedValue

import animation.ContentTransform

import callbacks.CallbackLambda

import channel.ElementReleaser

import collection.DrawLambda

import composable.ComposableLambdaHolder

import constraint.ConstraintMeasurer
import constraint.LayerTransform

import coroutines.Deferred

import dispatcher.HandlerDispatcher

import draw.CacheDrawScope
import draw.DrawResult

import drawscope.CanvasScope
import drawscope.Fill
import drawscope.Stroke

import frames.WidgetFrame

import futures.FutureCompleter

import geometry.SizeMath

import graphics.Color
import graphics.LayerConfig
import graphics.LayerScope
import graphics.LayerSpec
import graphics.Shape
import graphics.ShapeOutline

import input.DispatchToViewState
import input.PointerInteropFilter

import interop.InteropInputFilter

import layout.InsetsRulerNode
import layout.InsetsRulers
import layout.InsetsValues
import layout.InsetsValuesHolder
import layout.Measurable
import layout.Placeable
import layout.PlacementContext
import layout.RectRulers

import material.ColorSource
import material.PredictiveBack
import material.RadioSizes
import material.SheetState
import material.ValueProvider

import math.OffsetMath

import modifier.UiModifier

import navcompose.DelegatingLambda
import navcompose.DisposableResult
import navcompose.EntryStateHolder
import navcompose.SimpleDisposableResult

import node.RulerScope
import node.UiNode
import node.WeakEntryReference

import platform.CacheComponentCallbacks
import platform.CompositionWrapper
import platform.ContentLambda
import platform.FrameAwaiter
import platform.FrameClock
import platform.RegistryOwner
import platform.ResourceComponentCallbacks
import platform.ScopedRegistry
import platform.UiDispatcher
import platform.ViewIdPredicate
import platform.ViewTraversal
import platform.ViewTreeOwners

import popup.PopupDisposeResult
import popup.PopupWindowLayout
import popup.PositionProvider

import runtime.FloatState
import runtime.MutableState
import runtime.State

import saveable.SaveableRegistry

import semantics.AccessibilityAction
import semantics.SemanticsActionKeys
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters

import snapshot.EntryHolder

import tasks.ResumeTask

import tokens.RadioTokens

import unit.Dp
import unit.IntOffsets

import widgets.Widget

import java.util.concurrent.CancellationException

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * target and extra are cast per kind inside invoke. p1 is read only by kinds 0, 4, 5, 6, 13 to 21
 * and 24 upward; the other kinds ignore it.
 */
class NavActionCallback(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Fixes kind 3 and stores the owner in target and the controller in extra, so invoking the
     * callback moves the controller's lifecycle observer to this owner.
     */
    constructor(navController: NavController, owner: LifecycleOwner) : this(3, owner, navController)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val direction = p1 as NavOptionsBuilder
                val context = extra as NavController
                val animBuilder = DeepLinkOptionLambdas.anim
                val anim = AnimBuilder()
                // Both animation ids start at -1 and keep that value unless the shared anim lambda
                // changes them; they are then copied into the options builder.
                anim.enter = -1
                anim.exit = -1
                animBuilder.invoke(anim)
                val options = direction.builder
                options.enterAnim = anim.enter
                options.exitAnim = anim.exit
                val destination = target as NavDestination
                // Only a NavGraph destination can cause popping; for any other destination only
                // the animations are set.
                if (destination is NavGraph) {
                    val iterator = NavDestinationLookup.hierarchy(destination).iterator()
                    // The move counts as changing graphs unless some member of the destination's
                    // hierarchy equals the parent of the current destination. With no current
                    // destination, each member is compared against null.
                    var changingGraphs = true
                    while (iterator.hasNext()) {
                        if (iterator.next() == context.currentDestination?.parent) {
                            changingGraphs = false
                            break
                        }
                    }
                    // On a graph change the options pop up to the start destination of the
                    // controller's graph, exclusive by default. A fresh PopUpToBuilder run through
                    // the shared popUpTo lambda then decides inclusive and saveState.
                    if (changingGraphs) {
                        val startId = NavDestinationLookup.findStartDestination(context.graph).id
                        val popUpToBuilder = DeepLinkOptionLambdas.popUpTo
                        direction.popUpToId = startId
                        direction.inclusive = false
                        val popUpTo = PopUpToBuilder()
                        popUpToBuilder.invoke(popUpTo)
                        direction.inclusive = popUpTo.inclusive
                        direction.saveState = popUpTo.saveState
                    }
                }
                Unit
            }
            1 -> {
                (target as ElementReleaser).release(extra)
                Unit
            }
            // Returns a DisposableResult of kind 0 holding the state holder and entry.
            2 -> DisposableResult(0, target as EntryStateHolder?, extra as NavBackStackEntry?)
            3 -> {
                val navHostController = extra as NavController
                val newContext = target as LifecycleOwner
                val onBackPressedCallback = navHostController.lifecycleObserver
                // The observer moves only when the owner changes. It is removed from the old
                // owner's lifecycle, if there is one, before it is added to the new owner's, so
                // calling again with the same owner does not add it twice.
                if (newContext != navHostController.lifecycleOwner) {
                    val oldContext = navHostController.lifecycleOwner
                    oldContext?.lifecycle?.removeObserver(onBackPressedCallback)
                    navHostController.lifecycleOwner = newContext
                    newContext.lifecycle.addObserver(onBackPressedCallback)
                }
                SimpleDisposableResult(0)
            }
            4 -> {
                // Completes the future from the deferred's outcome. A null cause means success and
                // passes on getCompleted, a CancellationException cancels, and any other throwable
                // is set as the failure.
                val cause = p1 as Throwable?
                val handler = target as FutureCompleter
                if (cause != null) {
                    if (cause is CancellationException) {
                        // attemptedSetting is set whether or not the cancel succeeds. The tag,
                        // future and cancellationFuture references are cleared only when the
                        // delegate reports that the cancel took effect.
                        handler.attemptedSetting = true
                        val future = handler.future
                        if (future != null && future.delegate.cancel(true)) {
                            handler.tag = null
                            handler.future = null
                            handler.cancellationFuture = null
                        }
                    } else {
                        handler.setException(cause)
                    }
                } else {
                    handler.set((extra as Deferred<*>).getCompleted())
                }
                Unit
            }
            5 -> {
                val event = p1 as MotionEvent
                val filter = extra as PointerInteropFilter
                // Action 0 is MotionEvent.ACTION_DOWN. Only the down event's filter result decides
                // whether the gesture is dispatching; later events still reach the filter, but
                // their result is ignored.
                if (event.actionMasked == 0) {
                    (target as InteropInputFilter).state =
                        if (filter.onTouchEvent.invoke(event) as Boolean) {
                            DispatchToViewState.Dispatching
                        } else {
                            DispatchToViewState.NotDispatching
                        }
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                Unit
            }
            6 -> {
                val layer = p1 as RulerScope
                val coordinator = target as InsetsRulerNode
                // Rulers are provided only when the insets state holds at least one value.
                // Otherwise the scope is left untouched, active flag included.
                if (coordinator.insetsState.valueMap.size() > 0) {
                    layer.active = true
                    val nodeCoordinator = layer.coordinator
                    val rootOwner = nodeCoordinator.coordinates()
                    // Position not recorded yet
                    if (IntOffsets.equal(layer.position, 9223372034707292159L)) {
                        // Records the rounded window position of the local origin together with
                        // the current size.
                        layer.position = OffsetMath.round(rootOwner.toWindow(0L))
                        layer.size = rootOwner.size()
                    }
                    // The node's ruler tracker is reset before any ruler value is provided in this
                    // pass.
                    nodeCoordinator.node().rulerTracker.reset()
                    val size = rootOwner.size()
                    val valuesByKey = (extra as InsetsValuesHolder).valuesByKey
                    // The size packs width into the high 32 bits and height into the low 32, so a
                    // 1080x2400 size splits into width 1080 and height 2400.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    for (key in androidx.compose.ui.layout.b_2.b) {
                        // The !! throws if a key has no values in valuesByKey, so every iterated
                        // key must have an entry.
                        val values = valuesByKey.get(key)!! as InsetsValues
                        val rulers = key as InsetsRulers
                        androidx.compose.ui.layout.b_2.a(layer, rulers.current, values.current, width, height)
                        // Source and target rulers are provided only while the values report an
                        // animation; current and maximum are provided on every pass.
                        if (values.animating.value as Boolean) {
                            androidx.compose.ui.layout.b_2.a(layer, values.sourceRulers, values.source, width, height)
                            androidx.compose.ui.layout.b_2.a(layer, values.targetRulers, values.target, width, height)
                        }
                        androidx.compose.ui.layout.b_2.a(layer, rulers.maximum, values.maximum, width, height)
                    }
                    // Rect states are paired with rectRulers by index, so rectRulers must be at
                    // least as long as rectStates; each rect side is provided as a float.
                    if (coordinator.insetsState.rectStates.isNotEmpty()) {
                        val snapshotStateList = coordinator.insetsState.rectStates
                        val contentArray = snapshotStateList.content
                        val count = snapshotStateList.size
                        for (n in 0 until count) {
                            val rectState: State<*> = contentArray[n] as MutableState<*>
                            val listExtension = coordinator.insetsState.rectRulers[n] as RectRulers
                            val rect = rectState.value as Rect
                            layer.provide(listExtension.left(), rect.left.toFloat())
                            layer.provide(listExtension.top(), rect.top.toFloat())
                            layer.provide(listExtension.right(), rect.right.toFloat())
                            layer.provide(listExtension.bottom(), rect.bottom.toFloat())
                        }
                    }
                }
                Unit
            }
            7 -> {
                val context = target as Context
                val callbacks = extra as CacheComponentCallbacks
                // The callbacks are registered on the application context rather than the passed
                // one, and the DisposableResult keeps both. Kinds 7 and 8 differ only in the
                // callbacks type and the result's kind.
                context.applicationContext.registerComponentCallbacks(callbacks)
                DisposableResult(7, context, callbacks)
            }
            8 -> {
                val context = target as Context
                val callbacks = extra as ResourceComponentCallbacks
                context.applicationContext.registerComponentCallbacks(callbacks)
                DisposableResult(8, context, callbacks)
            }
            // Wraps the saveable registry in a ScopedRegistry whose delegating lambda holds the
            // owner with kind 12.
            9 -> ScopedRegistry(target as SaveableRegistry?, DelegatingLambda(extra as RegistryOwner?, 12))
            10 -> {
                val registry = target as ScopedRegistry
                // While holding the registry lock, disposal is flagged first. Each holder still
                // reachable through its weak reference has its entry unregistered and cleared,
                // holders already collected are skipped, and the list is emptied at the end.
                synchronized(registry.lock) {
                    registry.disposed = true
                    val entries = registry.entries
                    val content = entries.content
                    val size = entries.size
                    for (n in 0 until size) {
                        val holder = (content[n] as WeakEntryReference).get() as EntryHolder?
                        if (holder != null) {
                            val entry = holder.entry
                            if (entry != null) {
                                holder.unregister(entry)
                                holder.entry = null
                            }
                        }
                    }
                    registry.entries.clear()
                }
                // After the lock is released, the owner's current observer is set to null and its
                // observer collection is cleared.
                val observerHolder = (extra as RegistryOwner).observerHolder
                observerHolder.current.set(null)
                observerHolder.observer.clear()
                Unit
            }
            11 -> {
                val dispatcher = target as UiDispatcher
                val callback = extra as FrameAwaiter?
                synchronized(dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.remove(callback)
                }
                Unit
            }
            12 -> {
                (target as FrameClock).choreographer.removeFrameCallback(extra as FrameAwaiter?)
                Unit
            }
            13 -> {
                val newFocused = p1 as View
                val currentFocusedView = target as View
                val focusForwardId = newFocused.nextFocusForwardId
                // Finds the view whose id matches the new view's next-focus-forward id. The search
                // starts at the newly focused view and climbs through its parents, passing the
                // child it came from. The climb stops on a match, at the currently focused view,
                // or at a parent that is not a View. The result is true only when the view found
                // is the one in extra.
                val searchDirection = ViewIdPredicate(focusForwardId, 1)
                var previouslyVisitedChild: View? = null
                var currentView: View = newFocused
                var nextView: View?
                while (true) {
                    nextView = ViewTraversal.findView(currentView, searchDirection, previouslyVisitedChild)
                    if (nextView == null && currentView !== currentFocusedView) {
                        val parent = currentView.parent
                        if (parent is View) {
                            previouslyVisitedChild = currentView
                            currentView = parent
                            continue
                        }
                    }
                    break
                }
                nextView === (extra as View?)
            }
            14 -> {
                val owners = p1 as ViewTreeOwners
                val content = extra as Function2<*, *, *>?
                val composition = target as CompositionWrapper
                // A disposed composition ignores new owners.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    // lastContent is stored before either branch, so the content is kept even when
                    // the lifecycle has not yet reached CREATED.
                    composition.lastContent = content
                    // The first call stores the lifecycle and registers the composition as its
                    // observer. Later calls set the content directly, and only once the lifecycle
                    // is at least CREATED.
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if ((lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val original = composition.original
                        val setContent = ContentLambda(composition, content, 1)
                        original.setContent(ComposableLambdaHolder(1330788943, setContent, true))
                    }
                }
                Unit
            }
            15 -> {
                val layerScope = p1 as LayerScope
                val sheetOffset = ((target as SheetState).draggable.offset as FloatState).floatValue
                val sheetHeight = SizeMath.height(layerScope.size)
                // Scaling is skipped when the offset or height is NaN or the height is zero, since
                // the origin below divides by the height.
                if (!sheetOffset.isNaN() && !sheetHeight.isNaN() && sheetHeight != 0f) {
                    val progress = ((extra as AnimatedValue).value() as Number).toFloat()
                    layerScope.setScaleX(PredictiveBack.scaleX(layerScope, progress))
                    layerScope.setScaleY(PredictiveBack.scaleY(layerScope, progress))
                    // The origin is centred horizontally and set vertically at (offset + height) /
                    // height; an offset of 200 and a height of 800 give 1.25.
                    layerScope.setTransformOrigin(
                        ShapeOutline.transformOrigin(0.5f, (sheetOffset + sheetHeight) / sheetHeight),
                    )
                }
                Unit
            }
            16 -> {
                val receiver = p1 as SemanticsReceiver
                // Sets traversal index 1, the content description from target, and an onClick
                // accessibility action with a null label that wraps the extra function.
                SemanticsKeys.traversalIndex.setValue(receiver, 1.0f)
                SemanticsSetters.setContentDescription(receiver, target as String?)
                val onClick = CallbackLambda(extra as Function0<*>?, 2)
                receiver.set(SemanticsActionKeys.onClick, AccessibilityAction(null, onClick))
                Unit
            }
            17 -> (p1 as CanvasScope).let { drawScope ->
                val gutterWidth = drawScope.toPx(RadioSizes.strokeWidth)
                val colorState = target as State<*>
                val color = (colorState.value as Color).value
                val iconSize = RadioTokens.iconSize
                val half = 2f
                val outsideGutterWidth = drawScope.toPx(iconSize / half)
                val halfGutter = gutterWidth / half
                CanvasScope.drawCircle(
                    drawScope,
                    color,
                    outsideGutterWidth - halfGutter,
                    0L,
                    Stroke(0, 0, gutterWidth, 0.0f, 30),
                    108,
                )
                val dotRadiusState = extra as State<*>
                // The inner dot is drawn only for a positive radius, reduced by the same half
                // stroke; a zero radius draws the ring alone.
                if ((dotRadiusState.value as Dp).value.compareTo(0f) > 0) {
                    CanvasScope.drawCircle(
                        drawScope,
                        (colorState.value as Color).value,
                        drawScope.toPx((dotRadiusState.value as Dp).value) - halfGutter,
                        0L,
                        Fill.instance,
                        108,
                    )
                }
                Unit
            }
            18 -> (p1 as CacheDrawScope).let { cacheScope ->
                (target as Function2<Any?, Any?, Any?>).invoke(cacheScope, (extra as ValueProvider).provider.invoke())
                    as DrawResult?
            }
            19 -> {
                ShapeOutline.draw(p1 as CanvasScope?, target as ShapeOutline?, (extra as ColorSource).color())
                Unit
            }
            20 -> {
                val cacheScope = p1 as CacheDrawScope
                // The outline is built from the cache scope's size and layout direction. Drawing
                // is handed to a kind 19 callback, which reads the color each time it draws.
                val outline =
                    (target as Shape).createOutline(
                        cacheScope.cacheParams.size(),
                        cacheScope.cacheParams.layoutDirection,
                        cacheScope,
                    )
                val colorSource = extra as ColorSource?
                val drawOutline = NavActionCallback(19, outline, colorSource)
                cacheScope.onDraw(DrawLambda(drawOutline, 1))
            }
            21 -> {
                val modifier = p1 as UiModifier
                (target as UiNode).setModifier(modifier.then(extra as UiModifier?))
                Unit
            }
            22 ->
                (target as PopupWindowLayout).let { anchorDestination ->
                    anchorDestination.setPositionProvider(extra as PositionProvider?)
                    anchorDestination.updatePosition()
                    PopupDisposeResult()
                }
            23 -> {
                (target as HandlerDispatcher).handler.removeCallbacks(extra as ResumeTask?)
                Unit
            }
            24 -> (p1 as PlacementContext).let { canvas ->
                val layout = target as ConstraintMeasurer
                val entryLookup = extra as List<*>
                val layoutForEntry = layout.placeables
                val frameCache = layout.frameCache
                // Frames are filled only while the cache is empty, so each child's frame is
                // computed once and reused by later placements.
                if (frameCache.isEmpty()) {
                    val children = layout.root.children
                    val size = children.size
                    var index = 0
                    while (index < size) {
                        val child = children[index]
                        index++
                        val childEntry = child as Widget
                        // Children without a companion widget get no cached frame.
                        val key = childEntry.companionWidget ?: continue
                        val baseLookup = childEntry.frame
                        val frameWidget = baseLookup.widget
                        if (frameWidget != null) {
                            baseLookup.left = frameWidget.x()
                            baseLookup.top = frameWidget.y()
                            frameWidget.x()
                            frameWidget.y()
                            baseLookup.update(frameWidget.frame)
                        }
                        frameCache.put(key, WidgetFrame(baseLookup))
                    }
                }
                // Entries are placed in list order. The loop stops at the first entry with no
                // cached frame, so later entries stay unplaced.
                val last = entryLookup.size - 1
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        val next = i + 1
                        val entryKey = entryLookup[i] as Measurable?
                        val effectiveBounds = frameCache.get(entryKey) as WidgetFrame? ?: break
                        // The transform values are all NaN constants, so this branch is always taken
                        if (Float.NaN.isNaN() && Float.NaN.isNaN() && Float.NaN.isNaN() &&
                            Float.NaN.isNaN() && Float.NaN.isNaN() && Float.NaN.isNaN() &&
                            Float.NaN.isNaN() && Float.NaN.isNaN() && Float.NaN.isNaN()
                        ) {
                            val left = (frameCache.get(entryKey) as WidgetFrame?)!!.left
                            val top = (frameCache.get(entryKey) as WidgetFrame?)!!.top
                            // An entry without a placeable is skipped, but the loop continues.
                            val placeable = layoutForEntry.get(entryKey) as Placeable?
                            if (placeable != null) {
                                // The offset packs left into the high 32 bits and top into the low
                                // 32, so left 10 and top 20 give (10 shl 32) or 20.
                                PlacementContext.place(
                                    canvas,
                                    placeable,
                                    (top.toLong() and 0xffffffffL) or (left.toLong() shl 32),
                                )
                            }
                        } else {
                            val previousTransform = LayerTransform(effectiveBounds)
                            val left = (frameCache.get(entryKey) as WidgetFrame?)!!.left
                            val top = (frameCache.get(entryKey) as WidgetFrame?)!!.top
                            val zIndex = if (Float.NaN.isNaN()) 0.0f else Float.NaN
                            val placeable = layoutForEntry.get(entryKey) as Placeable?
                            if (placeable != null) {
                                canvas.placeWithLayer(placeable, left, top, zIndex, previousTransform)
                            }
                        }
                        if (next > last) {
                            break
                        }
                        i = next
                    }
                }
                Unit
            }
            25 -> (p1 as PlacementContext).let { canvas ->
                val placeable = target as Placeable
                val zIndex = (extra as ContentTransform).targetContentZIndex
                val position = 0L
                // prepare runs on the placeable before placeAt. Position 0 packs to 0, so the
                // final offset is just apparentToRealOffset, at the transform's target z-index.
                PlacementContext.prepare(canvas, placeable)
                placeable.placeAt(
                    IntOffsets.plus((position and 0xffffffffL) or (position shl 32), placeable.apparentToRealOffset),
                    zIndex,
                    null,
                )
                Unit
            }
            26 -> {
                // Places at 0, 0 with the layer block from a LayerSpec. The else branch does the
                // same with a LayerConfig, so any kind above 26 must supply a LayerConfig.
                PlacementContext.placeWithLayerDefaults(
                    p1 as PlacementContext?,
                    target as Placeable?,
                    0,
                    0,
                    (extra as LayerSpec).layerBlock,
                    4,
                )
                Unit
            }
            else -> {
                PlacementContext.placeWithLayerDefaults(
                    p1 as PlacementContext?,
                    target as Placeable?,
                    0,
                    0,
                    (extra as LayerConfig).layerBlock,
                    4,
                )
                Unit
            }
        }
    }
}
