/*
 * Lets code that is not composable load a vector drawable by invoking a composable lambda directly
 * with the caller's Composer.
 */
package app.vectors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/** `BorderHelper.vector(id, composer)`: ImageVector.vectorResource(id) in compiled form. */
object BorderHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun vector(id: Int, composer: Composer): ImageVector {
        val load: @Composable () -> ImageVector = { ImageVector.vectorResource(id) }
        // The cast relies on a composable lambda being callable as a function of a Composer and an
        // Int. The 0 passes no change flags.
        return (load as (Composer, Int) -> ImageVector)(composer, 0)
    }
}
