/*
 * Exposes Composer.Empty as the JVM static field a, the value an unwritten remembered slot
 * reports.
 */
package g0

import androidx.compose.runtime.Composer

/** Composer's companion under its short name: `a` is Composer.Empty, what P() gives for an empty slot. */
object m {
    @JvmField
    val a: Any = Composer.Empty
}
