/*
 * Both names point at Compose's own types, so values pass between this code and Compose without
 * conversion.
 */
package color

/** Compose's colour space under the name the Parcel colour reader uses. */
typealias ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpace

/** The colour space a packed colour read from a Parcel falls back to (sRGB). */
object ColorSpaces {
    @JvmField
    val defaultColorSpace: ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb
}
