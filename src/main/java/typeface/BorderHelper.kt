/*
 * Maps a font weight and a style flag to one of the four platform Typeface style constants.
 */
package typeface

import android.graphics.Typeface
import font.FontWeight

object BorderHelper {
    /** The platform typeface style for a weight (bold from 600) and a font style (1 is italic). */
    @JvmStatic
    fun styleFor(weight: FontWeight, style: Int): Int {
        val bold = weight >= FontWeight.W600
        val italic = style == 1
        // For example, W700 with style 1 gives BOLD_ITALIC, and W500 with style 0 gives NORMAL.
        return if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
    }
}
