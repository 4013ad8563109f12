/*
 * One static accessor that returns a measurable's layout id, or null when it carries none.
 */
package androidx.compose.ui.layout

/** LayoutIdKt under its short name: a is the layout id a measurable carries (Measurable.layoutId). */
object a_2 {
    @JvmStatic
    fun a(measurable: Measurable): Any? = measurable.layoutId
}
