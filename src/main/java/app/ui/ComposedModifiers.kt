/*
 * Resolves a modifier's composed parts against the composer passed in, for callers that hold a
 * Composer rather than a composable scope.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** `ComposedModifiers.materialize(composer, modifier)`: the modifier with its composed parts resolved. */
object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
