package graphics

import androidx.compose.ui.graphics.RectangleShape

/** The graphics helpers under the name the compiled-form files use. */
object ColorUtils {
    /** `val shape: Shape = ColorUtils.rectangleShape`: RectangleShape. */
    @JvmField
    val rectangleShape: Shape = RectangleShape
}
