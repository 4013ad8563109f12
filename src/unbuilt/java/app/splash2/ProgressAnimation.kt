/*
 * Animates one of the state's two animatables to target: caseId 0 drives primaryAnimatable, any
 * other id drives secondaryAnimatable. useFirstSpec picks a_2.f or a_2.g as the spec, and a null
 * animatable skips the animation but still returns Unit.
 */
package app.splash2

import androidx.compose.material3.a_2

class ProgressAnimation(val state: ProgressState, val target: Float, val caseId: Int) {

    suspend fun run(): Any? {
        return when (caseId) {
            0 -> {
                state.primaryAnimatable?.animateTo(
                    targetValue = target,
                    animationSpec = if (state.useFirstSpec) a_2.f else a_2.g
                )
                Unit
            }
            else -> {
                state.secondaryAnimatable?.animateTo(
                    targetValue = target,
                    animationSpec = if (state.useFirstSpec) a_2.f else a_2.g
                )
                Unit
            }
        }
    }
}
