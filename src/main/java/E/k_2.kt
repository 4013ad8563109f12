/*
 * Static entry for a fling's decay step, taking the scope, start value, velocity, animation state,
 * decay spec and frame callback.
 */
package E

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec

/** The decay step of a fling: b runs it from a value and state and gives the fling's result. */
object k_2 {
    /**
     * Whatever it is passed, b returns a new a_2.
     */
    @JvmStatic
    fun b(
        scope: D.i0_2,
        value: Float,
        velocity: Float,
        state: AnimationState<Float, AnimationVector1D>,
        decay: DecayAnimationSpec<Float>,
        onFrame: kotlin.jvm.functions.Function1<*, *>,
        continuation: f_2
    ): Any? = a_2()
}
