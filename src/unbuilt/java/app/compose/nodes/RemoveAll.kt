package app.compose.nodes

import operations.NodeScope
import runtime.Applier
import runtime.SlotWriter
import tracking.ComposeEvents

/**
 * Passes each node of the given array to the applier's down call, in order.
 */
object RemoveAll : NodeOperation(
    flags = 1
) {
    override fun execute(
        owner: NodeScope,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: ComposeEvents,
        logger: AppLogger
    ) {
            @Suppress("UNCHECKED_CAST")
            val nodeApplier = applier as Applier<Any?>
            @Suppress("UNCHECKED_CAST")
            val disposed = owner.objectAt(0) as Array<Any?>
            // Elements go to down in array order; an empty array makes no calls.
            disposed.forEach {
                nodeApplier.down(it)
            }

    }
}
