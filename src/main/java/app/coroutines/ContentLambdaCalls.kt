/*
 * Adapts Compose runtime and foundation APIs to the call shapes the compiled content lambdas use:
 * argument-order swaps, getters called as functions, and state views over pager, list and scroll
 * positions. The state views hold no copy of any value; each read goes to the underlying state, so
 * it follows scrolling. Each access to scrollPosition, position or valueState builds a new wrapper
 * object, so callers should not compare the wrappers by identity. The whole file opts into
 * InternalComposeApi.
 */
@file:OptIn(InternalComposeApi::class)

package app.coroutines

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.math.RangeUtils
import app.resources.StringResources
import appres.AppResources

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
    /**
     * Each read asks the pager again, so the value tracks the current page's offset as a fraction
     * of a page while it scrolls.
     */
    val offsetFraction: FloatState = object : FloatState {
        override val floatValue: Float get() = state.currentPageOffsetFraction
    }
}

/** `pageCounter.scrollPosition`: the pager's scroll position (foundation keeps its own private). */
val PagerState.scrollPosition: PagerPosition get() = PagerPosition(this)

/** `RangeUtils.clamp(fraction, -0.5f, 0.5f)`: [value] clamped to [min]..[max]. */
fun RangeUtils.clamp(value: Float, min: Float, max: Float): Float = coerceIn(value, min, max)

/** `ScrollState` in kind 0 (its saver): foundation's ScrollState. */
typealias ScrollState = androidx.compose.foundation.ScrollState

/** `scrollState.valueState.intValue()`: the scroll value as an IntState. */
val ScrollState.valueState: IntState
    get() = object : IntState {
        // this@valueState names the ScrollState. A bare value would resolve to IntState's own
        // value, which reads intValue again and would recurse without end.
        override val intValue: Int get() = this@valueState.value
    }

/** `(t2 as StateRegistry).saveAll()`: the registry's saved values (performSave). */
fun SaveableStateRegistry.saveAll(): Map<String, List<Any?>> = performSave()

/** `pagerState.position` in kind 17: the list's first visible item index and its scroll offset. */
class ListPosition(private val state: LazyListState) {
    // Read afresh on every access. Index 3 with offset 40 means item 3 is the first visible item,
    // with 40 px of it scrolled out of view.
    val index: IntState = object : IntState {
        override val intValue: Int get() = state.firstVisibleItemIndex
    }
    // firstVisibleItemScrollOffset is in pixels and is measured within the first visible item
    // only, not from the top of the list.
    val offset: IntState = object : IntState {
        override val intValue: Int get() = state.firstVisibleItemScrollOffset
    }
}

/** `pagerState.position`: the list's scroll position, read through its public API. */
val LazyListState.position: ListPosition get() = ListPosition(this)

/** `StringResources.stringResource(id, composer)`: the string from the composition's context. */
fun StringResources.stringResource(id: Int, composer: Composer): String = AppResources.stringResource(id, composer)

/** `composer.end(true)`: closes the node that startReusableNode opened. */
fun Composer.end(isNode: Boolean) {
    // The flag must match what the caller opened: true closes a node and false closes a replace
    // group. A mismatch leaves the composer's group stack out of step.
    if (isNode) endNode() else endReplaceGroup()
}

/** `composer.currentLocalMap()`: the composition locals in scope. */
fun Composer.currentLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** `ImageResources.painter(id, 0, composer)`: painterResource(id) in compiled form (resources.Painters). */
fun app.images.ImageResources.painter(id: Int, changed: Int, composer: Composer): androidx.compose.ui.graphics.painter.Painter =
    resources.Painters.painterResource(id, changed, composer)
