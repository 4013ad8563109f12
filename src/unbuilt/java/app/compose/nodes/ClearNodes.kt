package app.compose.nodes

import helpers.RememberHelper
import operations.NodeScope
import runtime.Applier
import runtime.SlotWriter
import tracking.ComposeEvents

/**
 * Returns the writer to the parent of the group at slot 0, then ends that group.
 */
object ClearNodes : NodeOperation() {
    override fun execute(
        owner: NodeScope,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: ComposeEvents,
        logger: AppLogger
    ) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        // The writer must be back at the parent of slot 0 before endGroup closes that group.
        RememberHelper.moveToParentOf(slots, nodeApplier, 0)
        slots.endGroup()
    }
}
