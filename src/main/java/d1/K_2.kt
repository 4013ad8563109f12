/*
 * Returns a TextRange's larger bound, so a reversed range (5, 2) gives 5.
 */
package d1

import androidx.compose.ui.text.TextRange

/** TextRange's static helpers under their short name: `K_2.e(range)` is the range's end (max). */
object K_2 {
    @JvmStatic
    fun e(range: TextRange): Int = range.max
}
