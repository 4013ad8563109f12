/*
 * Two thin wrappers. One returns the value or throws NullPointerException with the given message
 * through AndroidX Preconditions; the other wraps a single Font in a FontFamily.
 */
package common

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.core.util.Preconditions

/** Small helpers that c_2 calls: a null check with a message, and a font family of one font. */
object Helpers {
    @JvmStatic
    fun <T : Any> requireNotNull(value: T?, message: String): T = Preconditions.checkNotNull(value, message)

    @JvmStatic
    fun fontFamilyOf(font: Font): FontFamily = FontFamily(font)
}
