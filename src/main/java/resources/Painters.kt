/*
 * Lets ordinary code call painterResource by casting a composable lambda to the shape Compose
 * invokes it with.
 */
package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import runtime.Composer

object Painters {
    /** painterResource(id) in compiled form: the id, the changed flags, the composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter {
        val load: @Composable () -> Painter = { painterResource(id) }
        // Compose's calling convention gives a composable lambda extra composer and changed
        // parameters, and the cast depends on that. changed is always passed as 0.
        return (load as (Composer, Int) -> Painter)(composer, 0)
    }
}
