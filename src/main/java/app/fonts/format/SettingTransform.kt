/*
 * Formats one font variation setting as text for Paint's variation settings string.
 */
package app.fonts.format

import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

/** Writes a font variation setting as `'axis' value` (Paint.fontVariationSettings' form), at [density]. */
class SettingTransform(@JvmField val density: Any?, @JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence {
        // A value that is not a FontVariation.Setting throws ClassCastException.
        val setting = value as FontVariation.Setting
        // Example: a weight setting with axis wght and value 700 becomes 'wght' 700.0.
        return "'" + setting.axisName + "' " + setting.toVariationValue(density as Density?)
    }
}
