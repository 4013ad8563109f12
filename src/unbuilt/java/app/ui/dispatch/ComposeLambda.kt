/*
 * Packs six lambda bodies behind one (Any?, Any?, Any?) signature: payload and extra are values
 * captured at construction, the three invoke arguments arrive at call time, and each branch casts
 * all of them to the types it expects, so pairing a caseIndex with the wrong values fails with
 * ClassCastException. Branch 0 forwards drag positions into a channel that is created on first
 * use, branch 2 picks a pager snap target, and branch 3 applies a resolved typeface span. Branches
 * 1, 4 and the default emit Compose UI through the composer passed as second and ignore first.
 * Every branch except 2 returns Unit; branch 2 returns the chosen target offset.
 */
package app.ui.dispatch

import actions.ActionLambda
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import cache.ResolvedTypeface
import callbacks.CallbackLambda
import channels.ChannelFactory
import com.example.vpn.domain.model.AllPackagesModel
import com.example.vpn.domain.model.FAQItem
import common.Shortcuts
import composables.ComposableLambdas
import composeutil.KeyHashes
import composeutil.SharedContent
import fonts.FontResolver
import fonts.FontResult
import fonts.FontWeight
import geometry.DragDelta
import graphics.Colors
import graphics.TintFilter
import helpers.ScrollHelper
import input.FlowItem
import launching.CoroutineHost
import launching.CoroutineLauncher
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import material.SwitchColorDefaults
import material.TooltipBoxes
import material.TooltipController
import material.TooltipPositions
import node.NodeSetters
import app.vpn.connect.PageCounter
import pager.PagerThresholds
import preconditions.Checks
import runtime.GroupComposer
import runtime.MutableState
import runtime.NodeUpdates
import runtime.Slots
import scaling.ContentScales
import shapes.Shapes
import spans.TypefaceSpan
import styling.TypefaceSource
import support.Extensions
import text.TextStyleHolder
import text.TextStyleValues
import theme.AppColors
import theme.ThemeLocals
import thresholds.Velocities
import tracking.ScrollScope
import typefaces.FontCache
import ui.Alignments
import ui.BaseModifier
import ui.Materializer
import unit.LayoutDirection
import kotlin.math.abs
import kotlin.math.min

/** Several three-argument lambdas in one class; [caseIndex] selects the body. */
class ComposeLambda(
    val caseIndex: Int,
    val payload: Any?,
    val extra: Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Any index outside 0 to 4 reaches the tooltip branch, so an unknown index fails on the
        // TooltipController cast rather than being rejected here.
        return when (caseIndex) {
            0 -> {
                val dragState = payload as DragState
                val scrollScope = extra as ScrollScope
                val flowItem = first as FlowItem
                val flowItem2 = second as FlowItem
                val dragDelta = third as DragDelta
                // lastOffset is reset on every call, even when canDrag rejects the item and
                // nothing is posted.
                dragState.lastOffset = 0L
                if (dragState.canDrag(flowItem)) {
                    if (!dragState.isListening) {
                        // The channel is stored on dragState and created only while it is null, so
                        // later calls and the listener share one instance.
                        if (dragState.channel == null) {
                            dragState.channel = ChannelFactory.create(Int.MAX_VALUE, 6, null)
                        }
                        // isListening is set before launching, so a following call while this
                        // listener is active does not start a second consumer coroutine.
                        dragState.isListening = true
                        CoroutineLauncher.launch(dragState.coroutineScope(), null, DragSuspendLambda(dragState, null), 3)
                    }
                    ScrollHelper.addPointerChange(scrollScope, flowItem, 0L)
                    // The posted value is the second item's position minus the drag delta; for
                    // example, a position of 100 and a delta of 10 on an axis give 90 on that
                    // axis.
                    val offset = flowItem2.position.minus(dragDelta)
                    dragState.channel?.post(DragOffset(offset))
                }
                Unit
            }
            1 -> {
                val item = payload as FAQItem
                val expanded = extra as MutableState<*>
                val composer = second as GroupComposer
                val changed = third as Int
                // The body runs only when shouldExecute allows it: with changed = 16 the second
                // argument is false, and with 0 or 17 it is true; otherwise skipToGroupEnd keeps
                // the previous output.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val base = BaseModifier.instance
                    val cardModifier = androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0f))
                    val padding = 12f
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(cardModifier, padding)
                    val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val materializedColumn = Materializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Opens the column node; during insertion a new node is created, and on
                    // recomposition the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdates.set(composer, materializedColumn, setModifier)
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowPolicies.row(Arrangements.start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val materializedRow = Materializer.materialize(composer, rowModifier)
                    // The row node is nested inside the column opened above and holds the icon,
                    // the question and the arrow.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materializedRow, setModifier)
                    val leadingIcon = ScrollHelper.loadPainter(2131231132, 0, composer)
                    val colorsKey = ThemeLocals.colors
                    val leadingTint = (composer.consume(colorsKey) as AppColors).content
                    com.bumptech.glide.d_2.a(leadingIcon, null, null, null, null, 0.0f, TintFilter(leadingTint, 5), composer, 48, 60)
                    val question = item.question
                    if (!(1.0f > 0.0)) {
                        Checks.requireArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted question text takes the row width left after the two icons.
                    android.support.v4.media.session.a_2.c(
                        androidx.compose.foundation.layout.a_2.l(LayoutWeightElement(1.0f, true), padding, 0.0f, 2),
                        question,
                        TextStyleValues(0L, Shortcuts.sp(14), FontWeight.bold, null, 0L, null, 0, 0L, 16777209),
                        0, 0, 0L, composer, 384, 56
                    )
                    // Arrow icon reflects the expanded state
                    val arrowIcon = ScrollHelper.loadPainter(
                        if (!(expanded.value as Boolean)) 2131231010 else 2131231012, 0, composer
                    )
                    val arrowTint = (composer.consume(colorsKey) as AppColors).content
                    com.bumptech.glide.d_2.a(arrowIcon, null, null, null, null, 0.0f, TintFilter(arrowTint, 5), composer, 48, 60)
                    // Closing the row here makes the answer below a child of the column, placed
                    // under the row and not beside it.
                    composer.endGroup(true)
                    // Each branch starts a replace group under its own key, so expanded and
                    // collapsed content are kept as distinct groups; endGroup(false) after the if
                    // closes whichever group was started.
                    if (expanded.value as Boolean) {
                        composer.startReplaceGroup(1104807743)
                        val answer = item.answer
                        val answerModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                        val horizontalPadding = 16f
                        android.support.v4.media.session.a_2.c(
                            androidx.compose.foundation.layout.a_2.m(answerModifier, horizontalPadding, padding, horizontalPadding, 8f),
                            answer,
                            TextStyleValues(0L, Shortcuts.sp(14), FontWeight.normal, null, 0L, null, 0, Shortcuts.spOf(1.4), 16646137),
                            0, 0, Colors.withAlpha((composer.consume(colorsKey) as AppColors).content, 0.6f), composer, 384, 24
                        )
                    } else {
                        composer.startReplaceGroup(1097332930)
                    }
                    composer.endGroup(false)
                    // Closes the column node opened first.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Returns either upperBound or the incoming target (second), depending on fling
                // speed and how far the page has been dragged.
                val pageCounter = payload as PageCounter
                val layoutDirection = extra as LayoutDirection
                val velocity = first as Float
                var target = second as Float
                val upperBound = third as Float
                var forward = Extensions.isScrollingForward(pageCounter, velocity)
                val orientation = pageCounter.layoutInfo().orientation
                var direction = 0
                // Horizontal scrolling in right-to-left layouts runs the other way
                if (orientation != ScrollAxis.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    forward = !forward
                }
                val pageSize = pageCounter.layoutInfo().pageSize
                // Fraction of a page scrolled, with pageSize 0 mapped to 0 so nothing is divided
                // by zero; for example, an offset of 1350 with pageSize 500 gives 2.7.
                val offsetFraction = if (pageSize == 0) 0.0f else Extensions.pageOffset(pageCounter) / pageSize
                // Keeps only the part past whole pages: 2.7 gives 0.7, and -1.3 gives -0.3 because
                // toInt truncates toward zero.
                val fractionPart = offsetFraction - offsetFraction.toInt()
                val density = pageCounter.density
                // A fling counts only when |velocity| reaches the minimum fling velocity converted
                // to pixels: positive velocities set direction 1 and negative ones set 2, while
                // slower ones leave 0.
                if (!(abs(velocity) < density.toPx(Velocities.minFlingVelocity))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                if (direction == 0) {
                    // With no fling, target becomes upperBound if the page is more than half
                    // scrolled and moving forward; otherwise if offsetFraction passes the
                    // threshold and the motion is not forward; otherwise if |target| is at least
                    // |upperBound|. For example, pageSizeWithSpacing 1000 with a 56 px threshold
                    // gives min(56, 500) / 1000 = 0.056.
                    if (if (abs(fractionPart) > 0.5f) forward
                        else if (abs(offsetFraction) >= abs(min(pageCounter.density.toPx(PagerThresholds.positionalThreshold), pageCounter.pageSizeWithSpacing() / 2.0f) / pageCounter.pageSizeWithSpacing())) !forward
                        else !(abs(target) < abs(upperBound))
                    ) {
                        target = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        target = 0.0f
                    }
                } else {
                    // A positive fling always snaps to upperBound.
                    target = upperBound
                }
                target
            }
            3 -> {
                val spannable = payload as Spannable
                val source = extra as TypefaceSource
                val style = first as TextStyleHolder
                val start = second as Int
                val end = third as Int
                val family = style.fontFamily
                // Missing style fields fall back to normal weight, style 0 and synthesis 65535
                // before the resolver is called.
                val weight = style.fontWeight ?: FontWeight.normal
                val fontStyle = style.fontStyle?.value ?: 0
                val synthesis = style.fontSynthesis?.value ?: 65535
                val fontCache = source.state as FontCache
                val result = (fontCache.fontResolver as FontResolver).resolve(family, weight, fontStyle, synthesis)
                val typeface: Typeface
                // A result that is not a FontResult is wrapped together with the previous
                // lastResolved and stored back as lastResolved, so the cache holds the newest
                // wrapper linked to the one before; the typeface is then read from that wrapper.
                if (result !is FontResult) {
                    val previous = fontCache.lastResolved
                    val resolved = ResolvedTypeface(result, previous)
                    fontCache.lastResolved = resolved
                    typeface = resolved.value as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start
                // or end does not extend the span.
                spannable.setSpan(TypefaceSpan(typeface, 1), start, end, 33)
                Unit
            }
            4 -> {
                val model = payload as AllPackagesModel
                val onToggle = extra as Function0<*>
                val composer = second as GroupComposer
                val changed = third as Int
                // Uses the same skip rule as branch 1: a changed value of 16 passes false as the
                // second argument.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val startPadding = 11f
                    val endPadding = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(fill, startPadding, 0.0f, endPadding, 0.0f, 10)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowPolicies.row(Arrangements.start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val materializedRow = Materializer.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Opens the outer row node, which holds the icon, the text column and the
                    // switch in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdates.set(composer, rowLocals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdates.set(composer, materializedRow, setModifier)
                    val base = BaseModifier.instance
                    val iconModifier = Shortcuts.clip(androidx.compose.foundation.layout.c_2.l(base, 30f), Shapes.rounded(5))
                    // The icon is drawn through asyncImage from model.icon with crop scaling,
                    // clipped to a rounded shape.
                    Extensions.asyncImage(model.icon, null, iconModifier, ContentScales.crop, composer, 24624)
                    if (!(1.0f > 0.0)) {
                        Checks.requireArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted column takes the row width left after the icon and the switch,
                    // which pushes the switch to the end.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(LayoutWeightElement(1.0f, true), startPadding, 0.0f, 2)
                    val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val materializedColumn = Materializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materializedColumn, setModifier)
                    android.support.v4.media.session.a_2.c(
                        null,
                        model.appName,
                        TextStyleValues(0L, Shortcuts.sp(14), FontWeight.medium, null, 0L, null, 0, Shortcuts.defaultLineHeight(), 16646137),
                        2, 1, 0L, composer, 28032, 33
                    )
                    // Closes the text column, so the switch that follows is placed in the row
                    // after it.
                    composer.endGroup(true)
                    val switchModifier = androidx.compose.foundation.layout.a_2.n(
                        android.support.v4.media.session.a_2.L(androidx.compose.foundation.layout.c_2.i(base, endPadding), 0.6f),
                        0.0f, 0.0f, 20f, 0.0f, 11
                    ).then(VerticalAlignElement())
                    // The checked state is read from the model on each composition, so the switch
                    // shows a new state only after the model itself changes.
                    val tunneled = model.isAppTunneled
                    val thumbColor = Colors.thumbColor
                    val colorsKey = ThemeLocals.colors
                    val checkedTrack = (composer.consume(colorsKey) as AppColors).primary
                    val uncheckedTrack = (composer.consume(colorsKey) as AppColors).track
                    val borderColor = Colors.borderColor
                    // Track colours come from the theme colours read through the composer, while
                    // thumb and border colours are the shared ones from Colors.
                    val switchColors = SwitchColorDefaults.colors(thumbColor, checkedTrack, borderColor, thumbColor, uncheckedTrack, borderColor, composer)
                    // Remembered change callback, recreated only when the toggle action changes
                    val callbackChanged = composer.changed(onToggle)
                    var onCheckedChange = composer.rememberedValue()
                    // Slots.empty means nothing has been stored yet, so the first composition also
                    // builds the callback; later compositions reuse the stored ActionLambda.
                    if (callbackChanged || onCheckedChange === Slots.empty) {
                        onCheckedChange = ActionLambda(onToggle, 3)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    androidx.compose.material3.a_2.a(tunneled, onCheckedChange as (Boolean) -> Unit, switchModifier, false, switchColors, composer, 0)
                    // Closes the outer row.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached for every caseIndex other than 0 to 4.
                val tooltipState = payload as TooltipController
                val scope = extra as CoroutineHost
                val composer = second as GroupComposer
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.n(BaseModifier.instance, 0.0f, 0.0f, 11f, 0.0f, 11)
                    val positionProvider = TooltipPositions.rememberProvider(composer)
                    // The tooltip content is obtained through ComposableLambdas.remember under a
                    // fixed key and wraps a CallbackLambda that captures scope and tooltipState.
                    val content = ComposableLambdas.remember(655284004, CallbackLambda(14, scope, tooltipState), composer)
                    TooltipBoxes.tooltipBox(positionProvider, SharedContent.tooltip, tooltipState, boxModifier, false, false, content, composer, 1575984, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
