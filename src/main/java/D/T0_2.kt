/*
 * Spring-animates the remaining scroll distance until it reaches zero.
 */
package D

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

/**
 * The distance still to scroll, animated (ContinuationWorker kind 0): [e] is the distance, and
 * [a] animates it away, giving each frame's step to beforeFrame and calling afterFrame after it
 * (which may set a new distance), until nothing is left.
 */
class T0_2 {
    @JvmField
    var e: Float = 0f

    @Suppress("UNCHECKED_CAST")
    suspend fun a(beforeFrame: Function1<*, *>, afterFrame: Function0<*>) {
        while (e != 0f) {
            val target = e
            var done = 0f
            // Each run goes from 0 to the whole distance and beforeFrame gets only the change, so
            // frames at 40, 90 and 120 pass 40, 50 and 30.
            animate(0f, target, animationSpec = spring()) { value, _ ->
                (beforeFrame as (Float) -> Unit).invoke(value - done)
                done = value
            }
            e -= target
            afterFrame.invoke()
            // If afterFrame sets the same distance again, the loop ends instead of repeating it.
            if (e == target) break
        }
    }
}
