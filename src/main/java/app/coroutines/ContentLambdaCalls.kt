@file:OptIn(InternalComposeApi::class)

package app.coroutines

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.InternalComposeApi
import app.math.RangeUtils

/** `composer.shouldExecute(changed and 1, (changed and 3) != 2)`: the runtime's skip check, flags first. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** `(index as IntValueState).intValue()`: an IntState's value. */
fun IntState.intValue(): Int = intValue

/** `(offsetFraction as FloatValueState).floatValue()`: a FloatState's value. */
fun FloatState.floatValue(): Float = floatValue

/** `pageCounter.currentPage()` in kind 21: the pager's current page. */
fun PagerState.currentPage(): Int = currentPage

/**
 * `pageCounter.targetPage()`, the third item kind 21 saves: LoggerAction kind 3 restores it as the
 * page count (`PageCounter(saved[0], saved[1]) { saved[2] }`), so it is the count PageCounter gives.
 */
fun PagerState.targetPage(): Int = pageCount

/** `pageCounter.scrollPosition.offsetFraction`: the pager's position, read through its public API. */
class PagerPosition(private val state: PagerState) {
    val offsetFraction: FloatState = object : FloatState {
        override val floatValue: Float get() = state.currentPageOffsetFraction
    }
}

/** `pageCounter.scrollPosition`: the pager's scroll position (foundation keeps its own private). */
val PagerState.scrollPosition: PagerPosition get() = PagerPosition(this)

/** `RangeUtils.clamp(fraction, -0.5f, 0.5f)`: [value] clamped to [min]..[max]. */
fun RangeUtils.clamp(value: Float, min: Float, max: Float): Float = coerceIn(value, min, max)
