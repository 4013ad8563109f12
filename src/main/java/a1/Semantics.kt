/*
 * Gives short aliases to the four paging action keys, plus a setter extension that assigns a
 * semantics property by key.
 */
package a1

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** SemanticsActions' paging keys under short names: x page up, z page down, y page left, A page right. */
object j_2 {
    @JvmField val x = SemanticsActions.PageUp
    @JvmField val z = SemanticsActions.PageDown
    @JvmField val y = SemanticsActions.PageLeft
    @JvmField val A = SemanticsActions.PageRight
}

/** `receiver.j(key, value)` sets a semantics property. */
fun <T> SemanticsPropertyReceiver.j(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
