/*
 * Wraps Compose Color's ARGB constructors; fromLong keeps only the long's low 32 bits as ARGB, as
 * Color(Long) does.
 */
package app.graphics

import androidx.compose.ui.graphics.Color

/** Colors from an ARGB int or long (`ColorUtils.fromInt(Color.parseColor(...))`, `fromLong(0xFF...)`). */
object ColorUtils {
    @JvmStatic
    fun fromInt(argb: Int): Color = Color(argb)

    @JvmStatic
    fun fromLong(argb: Long): Color = Color(argb)
}
