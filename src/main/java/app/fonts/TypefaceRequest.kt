/*
 * Names Compose's resource font request and keeps a Paint for each thread.
 */
package app.fonts

import android.graphics.Paint
import androidx.compose.ui.text.font.ResourceFont

/** A font resource request (id, weight, style, variation settings). */
typealias TypefaceRequest = ResourceFont

/** One Paint per thread, to apply variation settings to a typeface. */
object PaintHolder {
    /**
     * get returns null on a thread until that thread sets a Paint.
     */
    @JvmField
    val threadLocalPaint = ThreadLocal<Paint>()
}
