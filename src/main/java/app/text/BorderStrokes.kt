/*
 * Wraps a single Font in a FontFamily so that text styles can take it.
 */
package app.text

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** `BorderStrokes.fontFamily(font)`: a font family of the one font. */
object BorderStrokes {
    @JvmStatic
    fun fontFamily(font: Font): FontFamily = FontFamily(font)
}
