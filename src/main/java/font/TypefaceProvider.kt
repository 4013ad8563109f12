/*
 * Contract for turning a weight and style into a platform Typeface, with or without a generic
 * family.
 */
package font

import android.graphics.Typeface

/** Makes platform typefaces for a weight and style, by default or for a generic family name. */
interface TypefaceProvider {
    fun createDefault(fontWeight: FontWeight, style: Int): Typeface

    fun createNamed(name: FontFamilyName, fontWeight: FontWeight, style: Int): Typeface
}
