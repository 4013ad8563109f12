package g0

/** A writer over the composition's slot table, as ActionLambda kind 8 moves and reads it. */
abstract class G0_2 {
    /** The group the writer stands at. */
    @JvmField
    var t: Int = 0

    /** Moves the writer on by [amount] groups. */
    abstract fun a(amount: Int)

    /** The group index that [anchor] stands for. */
    abstract fun c(anchor: a_2): Int

    /** The stack frames (r0.a_2) of the groups from [group] out to the root, innermost first. */
    abstract fun j(group: Int): List<Any?>
}
