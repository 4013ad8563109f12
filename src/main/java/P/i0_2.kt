/*
 * Lays out a ten-letter sample in the field's style to get a one-line box size.
 */
package P

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil

/** The size of one line of default text in a text field's style (`i0_2.b(style, density, resolver)`), packed as IntSize. */
object i0_2 {
    @JvmStatic
    fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long {
        // Default Constraints() leave the width unbounded, and maxLines keeps the sample to one
        // line.
        val paragraph = Paragraph(
            text = "HHHHHHHHHH",
            style = style,
            constraints = Constraints(),
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            maxLines = 1
        )
        // Both round up, so 87.3 by 19.2 gives IntSize(88, 20), with the width in the high 32
        // bits.
        return IntSize(ceil(paragraph.minIntrinsicWidth).toInt(), ceil(paragraph.height).toInt()).packedValue
    }
}
