/*
 * Gives Composer one-letter extension members, each forwarding to exactly one runtime call, so
 * composable bodies can drive the composer by hand. Calls come in pairs: a group or node opened by
 * one member must be closed by its matching member in the same branch, last opened first closed. A
 * node is created with k only while inserting and reused with p0 otherwise. Remembered values go
 * through a read with P, a comparison against g0.m.a or a changed check, and a write with m0.
 * Several names read the same member, such as S and D for inserting.
 */
@file:OptIn(InternalComposeApi::class)

package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The Compose runtime's composer under its short name, with the members that the compiled-form
 * files call by short names. A file that calls them imports them (`import g0.*`).
 */

/** `composer.P()` compared with g0.m.a (Composer.Empty) before a value is made and stored with m0. */
fun Composer.P(): Any? = rememberedValue()

/** `composer.m0(value)` right after P() gave the empty marker or a changed(...) check held. */
fun Composer.m0(value: Any?) = updateRememberedValue(value)

/** `p(true)` closes the node opened with f0() and k/p0; `p(false)` closes a b0/c0 group. */
fun Composer.p(isNode: Boolean) {
    // The flag alone picks the closing call, so it must match what was opened. For example,
    // p(true) after a b0 group would call endNode and leave the composer's group stack out of
    // step.
    if (isNode) endNode() else endReplaceGroup()
}

/** `r()` closes a node opened with f0() and k/p0 ("one for the inner box and one for the outer box"). */
fun Composer.r() = endNode()

/** `s()` after both branches opened a b0 group ("closes the group opened at the start"). */
fun Composer.s() = endReplaceGroup()

/** `f(modifier)`, `f(text)`, `f(onPrimaryClick)`: changed for stable values in $dirty bits and remember keys. */
fun Composer.f(value: Any?): Boolean = changed(value)

/** `h(context) or h(viewModel)`, `h(state)`: changedInstance for unstable values. */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** `g(isDark)`, `g(visible)`: changed for a Boolean. */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** `if (composer.d(index)) 4 else 2`: changed for an Int. */
fun Composer.d(value: Int): Boolean = changed(value)

/** `S(changed and 1, (changed and 3) != 2)`: shouldExecute(parametersChanged, flags) with its arguments swapped. */
fun Composer.S(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** `if (composer.S) composer.k(constructor) else composer.p0()`: inserting. */
val Composer.S: Boolean
    get() = inserting

/** `if (composer.D()) composer.k(factory) else composer.p0()`: inserting. */
fun Composer.D(): Boolean = inserting

/** `(changed and 3) == 2 && composer.E()`, then V(): skipping. */
fun Composer.E(): Boolean = skipping

/** The else branch of S(...) and E(): skipToGroupEnd. */
fun Composer.V() = skipToGroupEnd()

/** `(composer.j(colorsLocal) as ThemeColors)`: consume of a composition local. */
fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

/** `b0(955016030)` ... `p(false)`: startReplaceGroup. */
fun Composer.b0(key: Int) = startReplaceGroup(key)

/** `c0(-3687241)` around a remembered slot: startReplaceableGroup. */
@Suppress("DEPRECATION")
fun Composer.c0(key: Int) = startReplaceableGroup(key)

/** `d0(key)` first in a composable function whose u() sets the restart lambda: startRestartGroup. */
fun Composer.d0(key: Int): Composer = startRestartGroup(key)

/** `val restartScope = composer.u()` at the end of a composable function: endRestartGroup. */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** `f0()` before `if (S) k(factory) else p0()`: startReusableNode (ReusableComposeNode). */
fun Composer.f0() = startReusableNode()

/** `k(constructor)` when inserting: createNode. */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

/** `p0()` when not inserting: useNode. */
fun Composer.p0() = useNode()

/** `val locals: CompositionLocalMap = composer.l()`, set on the node with the locals setter. */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** `val statusLocalMap: CompositionLocalMap = composer.z()`, set on the node with the locals setter. */
fun Composer.z(): CompositionLocalMap = currentCompositionLocalMap

/** `composer.T.hashCode()` (also java.lang.Long.hashCode(composer.T)): the composite key hash code. */
val Composer.T: Long
    get() = compositeKeyHashCode

/** `X()`, then `if ((changed and 1) != 0 && !B()) V()`, then `q()`: startDefaults. */
fun Composer.X() = startDefaults()

/** The close of the X() ... q() defaults block: endDefaults. */
fun Composer.q() = endDefaults()

/** `(changed and 1) != 0 && !composer.B()` between X() and q(): defaultsInvalid. */
fun Composer.B(): Boolean = defaultsInvalid

/** `m0(value); b(key, block)` after the key hash changed: apply the setter to the node. */
fun <V, T> Composer.b(value: V, block: T.(V) -> Unit) = apply(value, block)
