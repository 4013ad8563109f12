/*
 * Loads a drawable through ResourcesCompat, which covers older API levels, from whichever of two
 * contexts is given.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

object UnitConverter {
    /** The drawable [id] of [targetContext] in [theme] (the target's own theme when null). */
    @JvmStatic
    fun loadDrawableCompat(ourContext: Context?, targetContext: Context?, id: Int, theme: Resources.Theme?): Drawable? {
        // targetContext wins when present; ourContext is read only when targetContext is null, and
        // it must then be non-null.
        val context = targetContext ?: ourContext!!
        return ResourcesCompat.getDrawable(context.resources, id, theme ?: context.theme)
    }
}
