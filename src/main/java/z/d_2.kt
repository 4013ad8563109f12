package z

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** Animation-core calls under their short names: b makes a float animation state. */
object d_2 {
    /** The state at initialValue moving at initialVelocity (the defaulted arguments as mask says). */
    @JvmStatic
    fun b(mask: Int, initialValue: Float, initialVelocity: Float): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, initialVelocity)
}
