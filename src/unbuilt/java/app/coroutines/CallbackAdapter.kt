/*
 * Routes a function reference to one of two bodies by kind. Kind 0 handles a focus change for the
 * receiver FocusableNode: it compares the previous status in t1 with the new one in t2 and, only
 * on a change, runs the callback, pinning or release, bounds notification, semantics invalidation
 * and focus interactions, in that order. Every other kind computes, for a descriptor and an
 * element index, whether the element is both required and nullable, and stores that result on the
 * receiver ElementMarker.
 */
package app.coroutines

import app.descriptors.TypeDescriptor
import app.focus.FocusStatusImpl
import app.functions.BillingPurchaseHolder
import app.functions.FunctionReferenceImpl
import app.interaction.Focus
import app.interaction.Unfocus
import app.json.ElementMarker
import app.launch.CoroutineLauncher
import app.lazylayout.PinnedItem
import app.node.NodeUtils
import kotlin.Unit

class CallbackAdapter(arity: Int, morph: Any?, owner: Class<*>?, morph2: String?, signature: String?, arity2: Int, kind: Int) :
    FunctionReferenceImpl(arity, arity2, owner, morph, morph2, signature), (Any?, Any?) -> Any? {

    /**
     * Chosen at construction to pick the branch in invoke. It is kept apart from the arity and
     * signature values handed to FunctionReferenceImpl.
     */
    val kind: Int

    init {
        this.kind = kind
    }

    override fun invoke(t1: Any?, t2: Any?): Any? {
        when (kind) {
            0 -> {
                val node = this.receiver as FocusableNode
                // A detached node ignores the change entirely, and the call still returns Unit.
                if (node.isAttached) {
                    val focused = (t2 as FocusStatusImpl).isFocused()
                    if (focused != (t1 as FocusStatusImpl).isFocused()) {
                        val callback = node.onFocusChange
                        if (callback != null) {
                            callback.invoke(focused)
                        }
                        if (focused) {
                            // On focus gain, a job is launched in the node's scope. A read
                            // observation then fills the holder with a pinned item, which is
                            // pinned and stored so that a later focus loss can release it.
                            CoroutineLauncher.launch(node.coroutineScope(), null, FocusedNodeJob(node, null, 1), 3)
                            val holder = BillingPurchaseHolder(0)
                            NodeUtils.observeReads(node, NavGraph(1, holder, node))
                            val pinned = holder.value as PinnedItem?
                            if (pinned != null) {
                                pinned.pin()
                            }
                            node.pinnedHandle = pinned
                            val coordinates = node.focusedCoordinates
                            if (coordinates != null) {
                                // Bounds are reported only when the focused coordinates exist and
                                // are attached. On focus loss, the observer is always told null.
                                if (coordinates.isAttached()) {
                                    val observer = node.boundsObserver()
                                    if (observer != null) {
                                        observer.onFocusBoundsChanged(node.focusedCoordinates)
                                    }
                                }
                            }
                        } else {
                            val handle = node.pinnedHandle
                            handle?.release()
                            node.pinnedHandle = null
                            val observer = node.boundsObserver()
                            observer?.onFocusBoundsChanged(null)
                        }
                        NodeUtils.invalidateSemantics(node)
                        val source = node.interactionSource
                        if (source != null) {
                            if (focused) {
                                val previousFocus = node.focusedInteraction
                                // Any open Focus is closed with Unfocus before the new Focus is
                                // emitted, so at most one Focus stays open on the source at a
                                // time.
                                if (previousFocus != null) {
                                    node.emitInteraction(source, Unfocus(previousFocus))
                                    node.focusedInteraction = null
                                }
                                val focus = Focus()
                                node.emitInteraction(source, focus)
                                node.focusedInteraction = focus
                            } else {
                                val previousFocus = node.focusedInteraction
                                if (previousFocus != null) {
                                    node.emitInteraction(source, Unfocus(previousFocus))
                                    node.focusedInteraction = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                val descriptor = t1 as TypeDescriptor
                val index = (t2 as Number).toInt()
                val marker = this.receiver as ElementMarker
                // Optional elements never count. A required element whose descriptor is nullable
                // gives true, while an optional nullable one gives false, and the same value is
                // both stored on the marker and returned.
                val nullableUnmarked = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()
                marker.nullableUnmarked = nullableUnmarked
                return nullableUnmarked
            }
        }
    }
}
