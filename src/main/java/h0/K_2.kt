package h0

/** Tracks the frames of a composition's stack trace by group key (ActionLambda kind 8). */
abstract class K_2 {
    /** The tracked frames (r0.a_2) below the group keyed [key], outermost first. */
    abstract fun e(key: Int?): List<Any?>
}
