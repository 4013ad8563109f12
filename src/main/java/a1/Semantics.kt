package a1

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Compose UI semantics under their short names: an action with its label, the action keys, the receiver. */
typealias a_2 = AccessibilityAction<() -> Boolean>
typealias j_2 = SemanticsActions
typealias k_2 = SemanticsPropertyReceiver

/** The paging actions: x page up, z page down, y page left, A page right. */
val SemanticsActions.x get() = SemanticsActions.PageUp
val SemanticsActions.z get() = SemanticsActions.PageDown
val SemanticsActions.y get() = SemanticsActions.PageLeft
val SemanticsActions.A get() = SemanticsActions.PageRight

/** `receiver.j(key, value)` sets a semantics property. */
fun <T> SemanticsPropertyReceiver.j(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
