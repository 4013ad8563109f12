/*
 * Loads a font resource through ResourcesCompat; a null context throws at !! before the lookup.
 */
package app.fonts.res

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontResources {
    /** The font resource [resId] of [context]. */
    @JvmStatic
    fun getFont(context: Context?, resId: Int): Typeface? = ResourcesCompat.getFont(context!!, resId)
}
