/*
 * Draws a privacy-policy section heading from compiled-form arguments. A bit mask decides, for
 * each of modifier, color, fontWeight, fontSize and textAlign, whether to use the argument or a
 * fixed default. The text node is also marked as a heading in semantics.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import runtime.Composer
import ui.Modifier

/** The privacy-policy screen's composables in compiled form (the screen itself is not in the sources). */
object PrivacyPolicyScreenKt {
    /**
     * `Heading(modifier, text, color, fontWeight, fontSize, textAlign, composer, changed, defaults)`:
     * a section heading (bold text marked as a heading for TalkBack). Bit n of [defaults] set:
     * parameter n takes its default (0 modifier, 2 color, 3 fontWeight, 4 fontSize, 5 textAlign).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Heading(
        modifier: Modifier?, text: String, color: Long, fontWeight: FontWeight?, fontSize: Long, textAlign: TextAlign?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // Example: defaults 21 (binary 10101) sets bits 0, 2 and 4, so the heading uses Modifier,
        // Color.Unspecified and 18.sp, while fontWeight and textAlign come from the arguments. Bit
        // 1 (text) is never read, and a null modifier also falls back to Modifier.
        fun default(bit: Int) = (defaults and (1 shl bit)) != 0
        // The body is a composable lambda. Below, it is cast to its compiled (Composer, Int) shape
        // and called with the caller's composer and changed flags 0.
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Text(
                text = text,
                modifier = (if (default(0) || modifier == null) Modifier else modifier).semantics { heading() },
                color = if (default(2)) Color.Unspecified else material.colorOf(color),
                fontSize = if (default(4)) 18.sp else units.TextUnits.toTextUnit(fontSize),
                fontWeight = if (default(3)) FontWeight.Bold else fontWeight,
                textAlign = if (default(5)) null else textAlign
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
