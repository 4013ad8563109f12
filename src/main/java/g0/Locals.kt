package g0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/** `val empty: U_2 = g0.m.a`: the type of Composer.Empty (declared as Any). */
typealias U_2 = Any

/** `val colorsLocal: T0_2 = AppTheme.LocalColors`, read with composer.j(...): a composition local. */
typealias T0_2 = CompositionLocal<*>

/** `val locals: n0_2 = composer.l()`: the composition local map set on a layout node. */
typealias n0_2 = CompositionLocalMap
