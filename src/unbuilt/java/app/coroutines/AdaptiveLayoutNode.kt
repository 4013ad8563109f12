/*
 * Acts as a layout modifier node that delegates to one content node, chosen from the default or
 * alternate content, and to a ScrollingNode measurer. The measurer is created once on attach and
 * then fed every parameter change. updateParams stores the new values, swaps the delegated content
 * only when the choice or the in-use default content changes, and pushes the current content and
 * alignment to the measurer. Layout direction changes and changes to the observed LocalFactory
 * value re-run that flow, and the latter also drops the alternate content.
 */
package app.coroutines

import app.direction.LayoutDirection
import app.interaction.FocusState
import app.node.BaseNode
import app.node.DelegatableNode
import app.node.LayoutAwareNode
import app.node.MeasureNode
import app.node.NodeUtils
import app.ui.ModifierNode
import app.ui.dispatch.Arrangement
import app.ui.dispatch.DeviceTypeHolder
import app.ui.dispatch.Orientation
import app.ui.dispatch.ScrollableState
import app.ui.dispatch.ScrollingNode

class AdaptiveLayoutNode : BaseNode(), MeasureNode, LayoutAwareNode {

    /**
     * Holds the last value read from OverscrollLocals.LocalFactory. onObservedReadsChanged
     * compares it by equality to decide whether the content must be rebuilt.
     */
    var cachedState: NavBackStackEntryState? = null
    var alternateContent: LayoutNodeRef? = null
    var startAligned: Boolean = false
    var measurePolicy: ScrollableState? = null
    var orientation: Orientation? = null
    var reverseLayout: Boolean = false
    var arrangement: Arrangement? = null
    var overscrollEffect: FocusState? = null
    var scrollState: DeviceTypeHolder? = null
    var useAlternate: Boolean = false
    var defaultContent: LayoutNodeRef? = null
    /**
     * The measurer is created once in onAttach and is not cleared on detach, so a later attach
     * reuses it. Later changes reach it only through update.
     */
    var measurer: ScrollingNode? = null
    /**
     * The content node currently delegated to. It stays null when the chosen content was missing
     * or already attached, and it is undelegated on detach.
     */
    var cachedNode: DelegatableNode? = null

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    override fun onAttach() {
        // Initial update of delegate.
        startAligned = isStartAligned()
        updateDelegate()
        if (measurer == null) {
            val node = ScrollingNode(
                if (useAlternate) alternateContent else defaultContent,
                scrollState, arrangement, orientation, measurePolicy, overscrollEffect, reverseLayout, startAligned
            )
            delegate(node)
            measurer = node
        }
    }

    override fun onDetach() {
        val cached = cachedNode
        if (cached != null) {
            undelegate(cached)
        }
    }

    fun updateDelegate() {
        val cached = cachedNode
        // With no cached node, the chosen content is delegated only if its node is not yet
        // attached. Null or already attached content leaves cachedNode null, so the next call
        // tries again.
        if (cached == null) {
            if (useAlternate) {
                NodeUtils.observeReads(this, ReadObserver(this, 1))
            }
            val content = if (useAlternate) alternateContent else defaultContent
            if (content != null) {
                val node = content.modifierNode
                if (!node.node.isAttached) {
                    delegate(node)
                    this.cachedNode = node
                    return
                }
            }
        } else if (!(cached as ModifierNode).node.isAttached) {
            delegate(cached)
        }
    }

    fun isStartAligned(): Boolean {
        // Before attach the direction is taken as Ltr, so the result is true. Rtl with Horizontal
        // gives false, Rtl with Vertical gives true, and Rtl with a null orientation gives false.
        val direction = if (isAttached) NodeUtils.requireLayoutNode(this).layoutDirection else LayoutDirection.Ltr
        // Right-to-left layouts keep the start alignment only for a vertical orientation
        return direction != LayoutDirection.Rtl || orientation == Orientation.Vertical
    }

    fun updateParams(
        defaultContent: LayoutNodeRef?,
        scrollState: DeviceTypeHolder?,
        arrangement: Arrangement?,
        orientation: Orientation?,
        measurePolicy: ScrollableState?,
        overscrollEffect: FocusState?,
        useAlternate: Boolean,
        reverseLayout: Boolean
    ) {
        var alternateChanged = false
        var contentChanged = false
        this.measurePolicy = measurePolicy
        this.orientation = orientation
        if (this.useAlternate != useAlternate) {
            this.useAlternate = useAlternate
            alternateChanged = true
        }
        if (this.defaultContent != defaultContent) {
            this.defaultContent = defaultContent
            contentChanged = true
        }
        // The content is rebuilt when the choice flips, or when the default content changes while
        // it is the one in use. A new default content arriving while the alternate is shown is
        // only stored.
        if (alternateChanged || (contentChanged && !useAlternate)) {
            val cached = cachedNode
            if (cached != null) {
                undelegate(cached)
            }
            cachedNode = null
            updateDelegate()
        }
        this.reverseLayout = reverseLayout
        this.arrangement = arrangement
        this.overscrollEffect = overscrollEffect
        this.scrollState = scrollState
        // Alignment is recomputed after orientation has been stored, because isStartAligned reads
        // it.
        val aligned = isStartAligned()
        startAligned = aligned
        val node = measurer
        if (node != null) {
            node.update(
                if (this.useAlternate) alternateContent else this.defaultContent,
                scrollState, arrangement, orientation, measurePolicy, overscrollEffect, reverseLayout, aligned
            )
        }
    }

    override fun onLayoutDirectionChange() {
        val aligned = isStartAligned()
        if (startAligned != aligned) {
            startAligned = aligned
            val alternate = useAlternate
            // startAligned is updated first, and then updateParams re-runs with the current values
            // so that the measurer receives the new alignment.
            updateParams(
                if (alternate) alternateContent else defaultContent,
                scrollState, arrangement, orientation, measurePolicy, overscrollEffect, alternate, reverseLayout
            )
        }
    }

    override fun onObservedReadsChanged() {
        // A changed value clears alternateContent, so while useAlternate is true no content is
        // delegated until alternate content is set again.
        val next = NodeUtils.currentValueOf(this, OverscrollLocals.LocalFactory) as NavBackStackEntryState?
        if (next != cachedState) {
            cachedState = next
            alternateContent = null
            val cached = cachedNode
            if (cached != null) {
                undelegate(cached)
            }
            cachedNode = null
            updateDelegate()
            val node = measurer
            if (node != null) {
                node.update(
                    if (useAlternate) alternateContent else defaultContent,
                    scrollState, arrangement, orientation, measurePolicy, overscrollEffect, reverseLayout, startAligned
                )
            }
        }
    }
}
