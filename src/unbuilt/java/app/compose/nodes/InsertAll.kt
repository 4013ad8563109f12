/*
 * Inserts a list of nodes through the applier at consecutive positions, starting from a recorded
 * index, and reads both operands from the owning scope.
 */
package app.compose.nodes

import operations.NodeScope
import runtime.Applier
import runtime.SlotWriter
import tracking.ComposeEvents
import tracking.NodeInfo

/**
 * Inserts the given nodes one after another, starting at the recorded node index.
 */
object InsertAll : NodeOperation(
    flags = 2
) {
    override fun execute(
        owner: NodeScope,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: ComposeEvents,
        logger: AppLogger
    ) {
        // Operand 0 holds the start index and operand 1 the nodes. A start of 4 with three nodes
        // gives positions 4, 5 and 6.
        val startIndex = (owner.objectAt(0) as NodeInfo).value
        val nodes = owner.objectAt(1) as List<*>

        nodes.forEachIndexed { offset, node ->
            @Suppress("UNCHECKED_CAST")
            val nodeApplier = applier as Applier<Any?>
            val currentIndex = startIndex + offset
            nodeApplier.insertBottomUp(currentIndex, node)
            // Each node is passed to both insert calls at the same position.
            nodeApplier.insertTopDown(currentIndex, node)
        }
    }
}
