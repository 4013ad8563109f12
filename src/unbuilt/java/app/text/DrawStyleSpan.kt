/*
 * A character span that applies a PaintStyle to the TextPaint whenever the text is drawn.
 * FillStyle switches the paint to fill. StrokeStyle sets stroke mode, width, miter, join, cap, and
 * clears any path effect. A null paint or any other PaintStyle leaves the paint unchanged.
 */
package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import B0.FillStyle
import B0.PaintStyle
import B0.StrokeStyle

public class DrawStyleSpan(
    @JvmField public val style: PaintStyle
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            when (style) {
                FillStyle -> paint.style = Paint.Style.FILL

                is StrokeStyle -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = style.width
                    paint.strokeMiter = style.miter
                    // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other value, such
                    // as 5, falls back to MITER.
                    paint.strokeJoin = when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }

                    // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; unknown codes fall back
                    // to BUTT.
                    paint.strokeCap = when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Clearing the path effect keeps any effect already set on the shared paint
                    // out of this stroke.
                    paint.pathEffect = null
                }
            }
        }
    }
}
