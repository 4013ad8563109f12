/*
 * The per-frame callback and the f_2 continuation go through k; its result is untyped.
 */
package E

/** A fling: k runs it in the scroll scope from a velocity and returns the velocity left over. */
interface b_2 {
    fun k(scope: D.i0_2, value: Float, velocity: Float, onFrame: kotlin.jvm.functions.Function1<*, *>, continuation: f_2): Any?
}
