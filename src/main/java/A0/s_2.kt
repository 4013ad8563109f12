/*
 * Every call builds a new MutableInteractionSource; keeping one across recompositions depends on
 * the caller storing it in its slot.
 */
package A0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** `s_2.c(composer)` when the slot is empty: a new MutableInteractionSource. */
object s_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(composer: Composer): MutableInteractionSource = MutableInteractionSource()
}
