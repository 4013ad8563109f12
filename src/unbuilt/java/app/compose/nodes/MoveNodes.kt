package app.compose.nodes

import helpers.RememberHelper
import operations.NodeScope
import runtime.Applier
import runtime.ComposeAssert
import runtime.GroupAnchor
import runtime.SlotWriter
import tracking.ComposeEvents
import tracking.NodeInfo

/**
 * Moves the writer forward to the anchored group and stores the index of the node
 * at which that group's nodes start.
 */
object MoveNodes : NodeOperation(
    flags = 2
) {
    override fun execute(
        owner: NodeScope,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: ComposeEvents,
        logger: AppLogger
    ) {
        val record = owner.objectAt(0) as NodeInfo

        val anchor = owner.objectAt(1) as GroupAnchor
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        val groupSlot = slots.anchorIndex(anchor)

        // The target group must lie ahead of the writer; reaching it would need moving backwards.
        if (slots.currentGroup >= groupSlot) {
            ComposeAssert.fail("Check failed")
        }
        RememberHelper.moveToParentOf(slots, nodeApplier, groupSlot)

        val oldGroupEnd = slots.currentGroup
        // Walk up to the nearest node ancestor; -1 means none, so counting then starts at slot 0.
        var childSlot = slots.parent

        while (childSlot >= 0 && !slots.isNode(childSlot)) {
            childSlot = slots.parentOf(childSlot, slots.groups)
        }
        childSlot = childSlot + 1
        var count = 0
        // Count the nodes that come before the current group inside the nearest node parent.
        while (childSlot < oldGroupEnd) {
            // A group that contains the current group is entered rather than skipped, and entering
            // a node there restarts the count.
            if (slots.indexInGroup(oldGroupEnd, childSlot)) {
                if (slots.isNode(childSlot)) {
                    count = 0
                }
                childSlot++
                continue
            }

            // A group that is not a node keeps its node count in the low bits of its second info word.
            count += if (slots.isNode(childSlot)) {
                1
            } else {
                slots.groups[slots.groupAddress(childSlot) * 5 + 1] and 67108863
            }
            // Stepping by group size skips a whole subtree at once.
            childSlot += slots.groupSize(childSlot)
        }

        // Advance toward the target, entering groups that contain it and adding the node count of
        // each skipped group.
        while (true) {
            if (slots.currentGroup < groupSlot) {
                if (slots.indexInGroup(groupSlot, slots.currentGroup)) {
                    val nodeIndex = slots.currentGroup
                    if (nodeIndex < slots.currentGroupEnd) {
                        val info = slots.groupAddress(nodeIndex) * 5 + 1
                        // Entering a node group restarts the count inside that node.
                        if ((slots.groups[info] and 1073741824) != 0) {
                            nodeApplier.down(slots.nodeAt(slots.currentGroup))
                            count = 0
                        }
                    }
                    slots.startGroup()
                } else {
                    count += slots.skipGroup()
                }
            } else {
                break
            }
        }
        // The walk must land exactly on the target group.
        if (slots.currentGroup != groupSlot) {
            ComposeAssert.fail("Check failed")
        }
        // Stores the index in the nearest node parent where this group's nodes begin.
        record.value = count
    }
}
