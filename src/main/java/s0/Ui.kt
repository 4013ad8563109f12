/*
 * Gives short names to Compose's empty Modifier, a few Alignment constants, composed-modifier
 * materializing and Modifier.then. Each member returns the library's value or result unchanged.
 */
package s0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Modifier's companion: `s0.m.a` is the empty Modifier. */
object m {
    @JvmField
    val a: Modifier = Modifier
}

/** Alignment's companion: `s0.c_2.a` is TopStart, the box default. */
object c_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    /** `c_2.e`: Center. */
    @JvmField
    val e: Alignment = Alignment.Center

    /** `c_2.l`: Start, the column default. */
    @JvmField
    val l: Alignment.Horizontal = Alignment.Start

    /** `c_2.m`: CenterHorizontally (the companion's order with Bottom left out: l Start, m, n End). */
    @JvmField
    val m: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** ComposedModifierKt: `s0.a_2.c(composer, modifier)` is materialize. */
object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** `modifier.d(other)`: Modifier.then. */
fun Modifier.d(other: Modifier): Modifier = then(other)
