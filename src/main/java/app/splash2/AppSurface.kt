/*
 * Lets compiled-form callers draw a Material 3 Surface by passing packed colours, raw dp floats
 * and a bit mask of defaulted parameters together with the composer. The arguments are unpacked
 * into a composable body, which is then run inside that composer.
 */
package app.splash2

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material3's Surface for compiled-form callers. */
object AppSurface {
    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * content) with an explicit composer; colors come as their packed values and elevations as dp
     * values, and each bit of [defaults] (1 modifier, 2 shape, 4 color, ... 64 border) takes
     * Surface's own default for that parameter. [content] is compiled-form composable code.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: (Composer, Int) -> Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // Example: defaults 5 (1 + 4) uses the plain Modifier and the theme's surface colour.
        // shape must then be non-null, or shape!! throws. Because bit 8 is clear, the content
        // colour comes from its packed value. With bit 8 set, contentColorFor is asked for the
        // colour that matches surfaceColor instead. Any set bit makes its argument ignored.
        val body: @Composable () -> Unit = {
            val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (defaults and 1 != 0) Modifier else modifier!!,
                shape = if (defaults and 2 != 0) RectangleShape else shape!!,
                color = surfaceColor,
                contentColor = if (defaults and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
                border = if (defaults and 64 != 0) null else border
            ) { content(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
