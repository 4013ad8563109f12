/*
 * Runs Material3 Icon for callers that hold a Composer and changed flags themselves. Each method
 * wraps one Icon overload in a composable lambda and invokes that lambda with the given composer
 * and 0. The changed argument is never read. The painter variant also resolves its modifier from
 * the defaults mask.
 */
package app.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.Composer
import ui.Modifier

/** Material3's Icon in compiled form. */
object Icon {
    /**
     * `Icon.painterIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)`:
     * Icon(painter); bit 2 of [defaults] set: the modifier takes its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun painterIcon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // The plain Modifier is used when the 4 bit of defaults is set or no modifier was given.
        // For example, defaults = 6 ignores a passed modifier, while defaults = 0 with a non-null
        // modifier keeps it.
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if ((defaults and 4) != 0 || modifier == null) Modifier else modifier,
                tint = tint
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** `Icon.vectorIcon(imageVector, contentDescription, tint, composer, changed)`: Icon(imageVector). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun vectorIcon(imageVector: ImageVector, contentDescription: String?, tint: Color, composer: Composer, changed: Int) {
        // This overload takes no modifier or defaults mask, so Icon falls back to its own default
        // modifier.
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Icon(imageVector = imageVector, contentDescription = contentDescription, tint = tint)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
