/*
 * Kind 1 visits nodes in a tree traversal: it passes each TargetNode the visitor and filter
 * callbacks and skips any other argument. Kind 0 appends values to a FilterCollector's items.
 */
package traversal

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import filtering.FilterCollector
import nodes.TargetNode

/** The traverse key of target nodes. */
object TraverseKeys {
    /**
     * The key is the singleton itself, so it matches by that one instance only.
     */
    @JvmField val key: Any = TraverseKeys
}

/**
 * The lambdas of c_2.collectTargets. Kind 0 adds a target to the collector's items; kind 1
 * visits a target node, handing its targets to [visitor] and its filters to [addFilter].
 */
class TraversalLambda private constructor(
    private val kind: Int,
    private val collector: FilterCollector?,
    private val visitor: ((Any?) -> Any?)?,
    private val addFilter: ((Any?) -> Any?)?
) : (Any?) -> Any? {
    constructor(collector: FilterCollector, kind: Int) : this(kind, collector, null, null)
    constructor(kind: Int, visitor: (Any?) -> Any?, addFilter: (Any?) -> Any?) : this(kind, null, visitor, addFilter)

    override fun invoke(arg: Any?): Any? = when (kind) {
        // Returns add's Boolean; the !! fails when this lambda was built with the other
        // constructor.
        0 -> collector!!.items.add(arg)
        else -> {
            (arg as? TargetNode)?.collect(visitor!!, addFilter!!)
            TraverseDescendantsAction.ContinueTraversal
        }
    }
}
