/*
 * Emits a Compose Layout from a call that passes the composer by hand, with the content arriving
 * untyped.
 */
package Q0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

/** LayoutKt under its short name. */
object k0_2 {
    /** `k0_2.a(modifier, content, measurePolicy, composer, changed)`: Layout(content, modifier, measurePolicy). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Layout(content as @Composable () -> Unit, modifier, measurePolicy) }
        (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
