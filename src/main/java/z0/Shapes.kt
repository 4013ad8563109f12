/*
 * Exposes Compose's RectangleShape as the Java-visible static field m.a_5.
 */
package z0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** `z0.m.a_5`: RectangleShape. */
object m {
    @JvmField
    val a_5: Shape = RectangleShape
}
