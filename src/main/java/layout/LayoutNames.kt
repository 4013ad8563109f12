/*
 * Local names over Compose layout types: a Measurable alias, a parentData function that Java can
 * call, and Image's default Fit scale as a static field.
 */
package layout

import androidx.compose.ui.layout.ContentScale

/** Compose's Measurable under the name c_2.bindMeasurables uses. */
typealias Measurable = androidx.compose.ui.layout.Measurable

/** `measurable.parentData()`: the parent data its modifiers give. */
fun Measurable.parentData(): Any? = parentData

object ContentScales {
    /** Image's default content scale. */
    @JvmField
    val defaultScale: ContentScale = ContentScale.Fit
}
