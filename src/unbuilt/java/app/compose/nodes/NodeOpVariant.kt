package app.compose.nodes

import operations.NodeScope
import runtime.Applier
import runtime.GroupAnchor
import runtime.RememberObject
import runtime.ScopeUpdateRecord
import runtime.SlotWriter
import tracking.ComposeEvents

/**
 * Node and slot operations that share one class; [kind] selects the operation.
 */
class NodeOpVariant(
    opaqueCode: Int,
    flags: Int,
    val kind: Int
) : NodeOperation(
    opaqueCode = opaqueCode,
    flags = flags
) {
    override fun execute(
        owner: NodeScope,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: ComposeEvents,
        logger: AppLogger
    ) {
        when (kind) {
            CREATE -> {
                // Creates the node, stores it in its group, inserts it and enters it.
                @Suppress("UNCHECKED_CAST")
                val createNode = owner.objectAt(0) as () -> Any?
                val slotGroup = owner.objectAt(1) as GroupAnchor
                // Integer operand 0 is the insert index inside the current parent node.
                val groupSlot = owner.intAt(0)

                val node = createNode()
                @Suppress("UNCHECKED_CAST")
                val nodeApplier = applier as Applier<Any?>
                // The node is stored in its group before insertion so later lookups through the
                // anchor find it.
                slots.updateNode(slots.anchorIndex(slotGroup), node)
                nodeApplier.insertTopDown(groupSlot, node)
                // Entering the new node makes it the parent for the operations that follow.
                nodeApplier.down(node)
            }

            UPDATE -> {
                // Leaves the current node and inserts the anchored group's node into its parent.
                val slotGroup = owner.objectAt(0) as GroupAnchor
                val dispatchNode = owner.intAt(0)
                // up must come first so the insert targets the parent rather than the node just
                // finished.
                applier.up()
                @Suppress("UNCHECKED_CAST")
                val nodeApplier = applier as Applier<Any?>
                nodeApplier.insertBottomUp(dispatchNode, slots.nodeAt(slots.anchorIndex(slotGroup)))
            }

            REPLACE -> {
                // Writes the value into a slot of the anchored group and releases the previous one.
                val value = owner.objectAt(0)
                val anchor = owner.objectAt(1) as GroupAnchor
                val groupSlot = owner.intAt(0)
                // A remembered value leaves the abandoned set so it is not treated as abandoned
                // later.
                if (value is RememberObject) {
                    rememberManager.abandoned.remove(value)
                    rememberManager.remembered.add(value)
                }
                // For the previous slot value, a remembered object is forgotten, a scope record is
                // released, and any other value is dropped.
                when (val released = slots.setSlot(slots.anchorIndex(anchor), groupSlot, value)) {
                    is RememberObject -> rememberManager.forget(released)
                    is ScopeUpdateRecord -> released.release()
                }
            }

            else -> {
                // Same as the replace case, but on the current group.
                val value = owner.objectAt(0)
                val groupSlot = owner.intAt(0)
                if (value is RememberObject) {
                    rememberManager.abandoned.remove(value)
                    rememberManager.remembered.add(value)
                }
                when (val released = slots.setSlot(slots.currentGroup, groupSlot, value)) {
                    is RememberObject -> rememberManager.forget(released)
                    is ScopeUpdateRecord -> released.release()
                }
            }
        }
    }

    /** Returns the anchor operand for the create and update operations. */
    override fun anchorOf(owner: NodeScope): GroupAnchor? = when (kind) {
        // Operand positions match those read in execute for the same kind.
        CREATE -> owner.objectAt(1) as GroupAnchor
        UPDATE -> owner.objectAt(0) as GroupAnchor
        else -> super.anchorOf(owner)
    }

    companion object {
        val REPLACE_OP = NodeOpVariant(opaqueCode = 1, flags = 2, kind = REPLACE)
        val CREATE_OP = NodeOpVariant(opaqueCode = 1, flags = 2, kind = CREATE)
        val UPDATE_OP = NodeOpVariant(opaqueCode = 1, flags = 1, kind = UPDATE)
        /**
         * Kind 3 matches no named kind, so it falls through to the current-group case.
         */
        val RELEASE_OP = NodeOpVariant(opaqueCode = 1, flags = 1, kind = 3)

        private const val CREATE = 0
        private const val UPDATE = 1
        private const val REPLACE = 2
    }
}
