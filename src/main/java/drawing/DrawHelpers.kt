/*
 * Wraps DrawScope.drawLine for callers that pass offsets packed into longs.
 */
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope's drawing calls in their default-argument form (packed offsets, mask). */
object DrawHelpers {
    /**
     * DrawScope.drawLine(brush, start, end, strokeWidth, alpha = alpha); the mask leaves cap, path
     * effect, colour filter and blend mode at their defaults.
     */
    @JvmStatic
    fun drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
        // start and end are unpacked as Offsets, with x in the upper 32 bits and y in the lower 32
        // bits.
        scope.drawLine(brush, Offset(start), Offset(end), strokeWidth, alpha = alpha)
    }
}
