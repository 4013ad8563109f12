/*
 * Builds a Compose Density for a context; a null context throws NullPointerException at !!.
 */
package app.display

import android.content.Context
import androidx.compose.ui.unit.Density

object DensityUtils {
    /** The Compose density of [context]'s display and font scale. */
    @JvmStatic
    fun density(context: Context?): Density = Density(context!!)
}
