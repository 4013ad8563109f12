/*
 * Adapts Compose text APIs for code that calls them in compiled, packed form. It provides aliases
 * for the styled-string types, small extensions over TextLayoutResult, and SpanStyle and TextStyle
 * builders that take packed longs plus a bitmask. Each builder tests bit n of defaults and, when
 * that bit is set, substitutes the default for parameter n instead of the passed value. Packed
 * sizes go through TextUnits.toTextUnit and packed colours through colorOf.
 */
package styling

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import material.colorOf
import units.TextUnits

/** Compose's styled text types under the names c_2 uses. */
typealias StyledString = AnnotatedString

typealias TextBuilder = AnnotatedString.Builder

typealias TextLayout = TextLayoutResult

/** `textLayout.paragraphs.lineForOffset(offset)`: the line of an offset. */
val TextLayoutResult.paragraphs: MultiParagraph
    get() = multiParagraph

/**
 * Gives the line index for an offset across all paragraphs of the laid-out text.
 */
fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)

/** The word around [offset] as a packed range (start in the high 32 bits, end in the low). */
fun TextLayoutResult.wordBoundary(offset: Int): Long {
    val range = getWordBoundary(offset)
    // The end is masked to 32 bits so a sign-extended value cannot spill into the start; for
    // example, start 4 and end 9 pack to (4 shl 32) or 9.
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
}

/** The bidi direction of the run at [offset]. */
fun TextLayoutResult.directionAt(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)

/**
 * SpanStyle's constructor in compiled form: packed colours and sizes, then the default bits
 * (bit n set: parameter n takes its default). Only the members the app sets are carried over.
 */
@Suppress("UNUSED_PARAMETER")
fun SpanStyle(
    color: Color,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Any?,
    defaults: Int
): androidx.compose.ui.text.SpanStyle {
    // Example: defaults 0b101 sets bits 0 and 2, so colour becomes Unspecified and fontWeight
    // becomes null, while fontSize keeps the passed value.
    fun default(bit: Int) = (defaults and (1 shl bit)) != 0
    // A defaulted size or letter spacing goes to toTextUnit as 0L, unlike colours, which use
    // Color.Unspecified directly.
    return androidx.compose.ui.text.SpanStyle(
        color = if (default(0)) Color.Unspecified else color,
        fontSize = TextUnits.toTextUnit(if (default(1)) 0L else fontSize),
        fontWeight = if (default(2)) null else fontWeight,
        fontFamily = if (default(5)) null else fontFamily,
        fontFeatureSettings = if (default(6)) null else fontFeatureSettings,
        letterSpacing = TextUnits.toTextUnit(if (default(7)) 0L else letterSpacing),
        background = if (default(11)) Color.Unspecified else colorOf(background),
        textDecoration = if (default(12)) null else textDecoration
    )
}

/**
 * TextStyle's constructor in compiled form as the app calls it: colour, size, weight, family,
 * letter spacing, decoration, alignment (TextAlign's stored int) and line height, then the
 * default bits of the real constructor (bit n set: its parameter n takes its default; 0 colour,
 * 1 size, 2 weight, 5 family, 7 letter spacing, 12 decoration, 15 alignment, 17 line height).
 */
fun TextStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Int,
    lineHeight: Long,
    defaults: Int
): androidx.compose.ui.text.TextStyle {
    // The same bit test as SpanStyle, except that here the colour arrives packed and goes through
    // colorOf.
    fun default(bit: Int) = (defaults and (1 shl bit)) != 0
    // textAlign maps 1..6 to TextAlign.values()[n - 1], so 3 gives the third entry. A value of 0
    // or anything outside 1..6 gives Unspecified, as a set bit 15 does.
    return androidx.compose.ui.text.TextStyle(
        color = if (default(0)) Color.Unspecified else colorOf(color),
        fontSize = TextUnits.toTextUnit(if (default(1)) 0L else fontSize),
        fontWeight = if (default(2)) null else fontWeight,
        fontFamily = if (default(5)) null else fontFamily,
        letterSpacing = TextUnits.toTextUnit(if (default(7)) 0L else letterSpacing),
        textDecoration = if (default(12)) null else textDecoration,
        textAlign = if (default(15)) TextAlign.Unspecified else if (textAlign in 1..6) TextAlign.values()[textAlign - 1] else TextAlign.Unspecified,
        lineHeight = TextUnits.toTextUnit(if (default(17)) 0L else lineHeight)
    )
}

/** `builder.build()`: the styled string built so far. */
fun TextBuilder.build(): StyledString = toAnnotatedString()
