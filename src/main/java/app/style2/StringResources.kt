/*
 * Looks up strings by resource id; like stringResource, it can be called only during composition.
 */
package app.style2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object StringResources {
    /** The string resource [id] in the current configuration. */
    @Composable
    fun get(id: Int): String = stringResource(id)
}
