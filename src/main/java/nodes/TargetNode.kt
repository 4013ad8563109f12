/*
 * Base for traversable modifier nodes: subclasses implement collect, size holds a packed IntSize
 * that starts at 0, and every instance reports the same TraverseKeys.key.
 */
package nodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import traversal.TraverseKeys

/**
 * A modifier node that contributes targets to c_2.collectTargets (found by its traverse key) and
 * whose laid-out [size] (packed IntSize) c_2.isInsideNode tests a position against.
 */
abstract class TargetNode : Modifier.Node(), TraversableNode {
    @JvmField var size: Long = 0L

    override val traverseKey: Any get() = TraverseKeys.key

    /** Hands each target to [add] and each filter to [addFilter]. */
    abstract fun collect(add: (Any?) -> Any?, addFilter: (Any?) -> Any?)
}
