/*
 * Passes its three arguments unchanged to AppCompat's ViewUtils.computeFitSystemWindows and
 * returns that call's result.
 */
package p

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.ViewUtils

/** AppCompat's fit-system-windows computation on API 29 and later. */
object f1_2 {
    @JvmStatic
    fun a(view: View, inoutInsets: Rect, outLocalInsets: Rect) =
        ViewUtils.computeFitSystemWindows(view, inoutInsets, outLocalInsets)
}
