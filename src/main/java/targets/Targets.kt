/*
 * Declares the marker interface Target, a single-instance Separator, and TargetList, which holds
 * the collected result.
 */
package targets

/** An entry that a target node contributes to c_2.collectTargets. */
interface Target

/** The divider between groups of targets; consecutive ones collapse into one. */
class Separator private constructor() : Target {
    companion object {
        /**
         * The private constructor makes this the only Separator instance.
         */
        @JvmField val instance = Separator()
    }
}

/** The collected targets, in order. */
class TargetList(@JvmField val targets: List<*>)
