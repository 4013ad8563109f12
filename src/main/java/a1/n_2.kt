package a1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** SemanticsModifierKt under its short name. */
object n_2 {
    /** `n_2.a(modifier, mergeDescendants, properties)`: Modifier.semantics. */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
