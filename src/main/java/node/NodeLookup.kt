/*
 * Adapts Compose node lookups for untyped callers. requireLayoutNode wraps a node's layout
 * coordinates in a NodeCoordinator, reachable through nodes.outer. traverseDescendants hands a key
 * and a visitor to Compose's keyed descendant traversal.
 */
package node

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.traverseDescendants

/** The node a traversal starts from. */
typealias RootNode = DelegatableNode

/** A node's layout coordinates as c_2.isInsideNode reads them: attached, and offsets in the root. */
class NodeCoordinator(private val coordinates: LayoutCoordinates) {
    val tail: NodeCoordinator get() = this
    val isAttached: Boolean get() = coordinates.isAttached
    /**
     * The position going in and the result coming out are Offsets packed into Longs, converted on
     * either side of LayoutCoordinates.localToRoot.
     */
    fun localToRoot(position: Long): Long = coordinates.localToRoot(Offset(position)).packedValue
}

class NodeChain(@JvmField val outer: Any)

class LayoutNodeRef(@JvmField val nodes: NodeChain)

object NodeLookup {
    /** The layout a node sits in, reached for its coordinates. */
    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): LayoutNodeRef =
        LayoutNodeRef(NodeChain(NodeCoordinator(node.requireLayoutCoordinates())))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun traverseDescendants(root: RootNode, key: Any?, block: (Any?) -> Any?) {
        // The block is cast without a check, and for each matching node it must return a
        // TraverseDescendantsAction, which decides whether traversal goes on.
        root.traverseDescendants(key, block as (TraversableNode) -> TraversableNode.Companion.TraverseDescendantsAction)
    }
}
