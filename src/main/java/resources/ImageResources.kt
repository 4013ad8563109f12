/*
 * Forwards to Material's getColorStateList, which reads the colour state list at the given index
 * of the typed array; the result may be null.
 */
package resources

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources

/** Material's resource reads under the names the style code uses. */
object ImageResources {
    @JvmStatic
    fun colorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? =
        MaterialResources.getColorStateList(context, array, index)
}
