/*
 * Gives compiled-form callers Material's Text with an explicit composer, changed flags and default
 * bits. It accepts the colour either packed as a Long or as a Color, and both overloads end in
 * material.Texts.text with the arguments unchanged.
 */
package app.splash2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import material.Texts
import runtime.Composer
import ui.Modifier

/**
 * Material's Text in compiled form (material.Texts.text): the parameters of Text without fontStyle
 * and style, then the composer, the changed flags and the default bits. The colour comes packed
 * (0L where its default bit is set) or as a Color.
 */
object Text {
    /**
     * Every argument passes through in the same order. changed and changed1 are the two words of
     * changed flags, and defaults is the default-bit mask.
     */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = Texts.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults
    )

    /**
     * Converts the Color to its packed bits with value.toLong(), which keeps the ULong's bit
     * pattern, then calls the Long overload, so both entry points reach Texts.text the same way.
     */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = render(
        text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults
    )
}
