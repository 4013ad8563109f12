/*
 * A no-argument callback switched on kind: only 14 is handled, and any other kind throws
 * IllegalArgumentException naming it.
 */
package callbacks

import androidx.compose.runtime.MutableState
import constraints.ConstraintSetState
import constraints.knownDirty

/**
 * Callbacks chosen by kind. Kind 14: constraint layout's helpers changed, so the remeasure
 * requester flips and the constraint set is marked dirty.
 */
class IndexedCallback(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            14 -> {
                val state = first as MutableState<Boolean>
                // The value itself means nothing; flipping it is a state write, so composables
                // reading the state are recomposed.
                state.value = !state.value
                (second as ConstraintSetState).knownDirty = true
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
