/*
 * Aliases and constants that expose Compose UI pieces under fixed names and as Java-visible static
 * fields.
 */
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import runtime.Composer

/** Compose's Modifier under the name the compiled-form files use. */
typealias Modifier = androidx.compose.ui.Modifier

/** The empty modifier (the Modifier companion), read as `EmptyModifier.instance`. */
object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}

/** Compose's alignments under the names the compiled-form files read. */
object Alignments {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** `Materializer.materialize(composer, modifier)`: the modifier set on a new layout node. */
object Materializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
