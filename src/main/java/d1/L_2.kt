/*
 * Builds a Compose TextStyle from compiled-form arguments. Packed longs carry the colour and text
 * units, and a bitmask says which arguments were actually given. Each field uses its argument only
 * when its bit is clear, and otherwise gets Unspecified or null. The two Any? slots are never
 * read.
 */
package d1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import units.TextUnits

/**
 * `L_2(color, fontSize, fontWeight, null, letterSpacing, null, textAlign, lineHeight, defaults)`:
 * TextStyle in compiled form, the colour and text units packed, textAlign as TextAlign's stored int;
 * bit n of [defaults] clear: TextStyle's parameter n is given (0 color, 1 fontSize, 2 fontWeight,
 * 7 letterSpacing, 15 textAlign, 17 lineHeight), set: it takes its default.
 */
@Suppress("UNUSED_PARAMETER")
fun L_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, p3: Any?, letterSpacing: Long, p5: Any?,
    textAlign: Int, lineHeight: Long, defaults: Int
): TextStyle {
    // For example, defaults 0x2 sets bit 1, so fontSize becomes Unspecified while color, with bit
    // 0 clear, is still used.
    fun given(bit: Int) = (defaults and (1 shl bit)) == 0
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) TextUnits.toTextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        letterSpacing = if (given(7)) TextUnits.toTextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(15)) when (textAlign) {
            // Ints 1 to 6 map to TextAlign values; any other int, 0 or 7 for instance, falls to
            // Unspecified even when bit 15 is clear.
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        } else TextAlign.Unspecified,
        lineHeight = if (given(17)) TextUnits.toTextUnit(lineHeight) else TextUnit.Unspecified
    )
}
