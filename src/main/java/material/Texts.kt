/*
 * Bridges packed-argument calls to Material's Text. colorOf turns a Color's packed Long back into
 * a Color. text builds a composable lambda that takes either the passed value or a fixed default
 * for each Text parameter, as the defaults bit mask says, and then runs that lambda at once with
 * the caller's composer.
 */
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import runtime.Composer
import ui.Modifier
import units.TextUnits

/** Packed colours as the compiled-form files pass them (a Color's Long). */
fun colorOf(packed: Long): Color = Color(packed.toULong())

/**
 * Material's Text in compiled form, as c_2.styledText calls it: the parameters of Text without
 * fontStyle and style, colours and sizes packed, then the composer, the changed flags and the
 * default bits (bit n set: parameter n of Text takes its default; 4 is fontStyle, 16 style).
 */
object Texts {
    // Example: defaults 0x802 sets bits 1 and 11, so the modifier becomes the empty Modifier and
    // overflow becomes Clip, whatever was passed. With defaults 0 every passed value is used,
    // though a null modifier still falls back to the empty Modifier. Sizes and spacings go through
    // TextUnits.toTextUnit, with 0L as their default.
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Bit n tests parameter n of Text. Bits 0, 4 and 16 are never tested, because text is
        // always passed and fontStyle and style are not passed at all.
        fun default(bit: Int) = (defaults and (1 shl bit)) != 0
        // Overflow codes map as 2 to Ellipsis, 3 to Visible, and anything else, the default 1
        // included, to Clip. At run time the composable lambda takes a composer and a changed int,
        // so it is called with the caller's composer and 0.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (default(1) || modifier == null) Modifier else modifier,
                color = if (default(2)) Color.Unspecified else colorOf(color),
                fontSize = if (default(3)) TextUnits.toTextUnit(0L) else TextUnits.toTextUnit(fontSize),
                fontWeight = if (default(5)) null else fontWeight,
                fontFamily = if (default(6)) null else fontFamily,
                letterSpacing = if (default(7)) TextUnits.toTextUnit(0L) else TextUnits.toTextUnit(letterSpacing),
                textDecoration = if (default(8)) null else textDecoration,
                textAlign = if (default(9)) null else textAlign,
                lineHeight = if (default(10)) TextUnits.toTextUnit(0L) else TextUnits.toTextUnit(lineHeight),
                overflow = when (if (default(11)) 1 else overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                softWrap = if (default(12)) true else softWrap,
                maxLines = if (default(13)) Int.MAX_VALUE else maxLines,
                minLines = if (default(14)) 1 else minLines,
                onTextLayout = if (default(15)) null else onTextLayout
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
