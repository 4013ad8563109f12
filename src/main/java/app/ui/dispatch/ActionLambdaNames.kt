/*
 * Gives ActionLambda's short call names to Compose collection, geometry, state and lazy-list
 * members, each passing straight to the library member it names. LazyListScrollPosition wraps a
 * list state in a derived index range that kind 3 reads through e.
 */
package app.ui.dispatch

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** `vector.c` (ActionLambda kind 0): the number of entries. */
val MutableVector<*>.c: Int
    get() = size

/** `vector.a[i]` (kind 0): the entries, read by index. */
val MutableVector<*>.a: List<Any?>
    get() = asMutableList()

/** `vector.k(i)` (kind 0): removes and returns the entry at i. */
fun MutableVector<*>.k(index: Int): Any? = removeAt(index)

/** `rect.h(offset)` (kind 5) with an Offset in its packed Long form: the rect moved by that offset. */
fun Rect.h(packedOffset: Long): Rect = translate(Offset(packedOffset))

/** `intState.h()` (ActionLambda's last kind): the state's current int value. */
fun MutableIntState.h(): Int = intValue

/** `d_2.j(writer, null, writer.t, null)` (kind 8): the stack frames from the writer's group out. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun com.bumptech.glide.d_2.j(writer: g0.G0_2, first: Any?, group: Int, last: Any?): List<Any?> = writer.j(group)

/** `listState.e` (kind 3): the list's scroll position, as far as kind 3 reads it. */
val androidx.compose.foundation.lazy.LazyListState.e: LazyListScrollPosition
    get() = LazyListScrollPosition(this)

/**
 * A lazy list's scroll position: [e] is the range of item indices near the first visible one,
 * a window of 30 items around it widened by 100 on each side, as the lazy list keeps keys for.
 */
class LazyListScrollPosition(state: androidx.compose.foundation.lazy.LazyListState) {
    // derivedStateOf notifies readers only when the range changes, and equal ranges compare equal,
    // so scrolling inside one 30-item window triggers no update.
    @JvmField
    val e: androidx.compose.runtime.State<IntRange> = androidx.compose.runtime.derivedStateOf {
        // Rounds down to a multiple of 30, e.g. first visible index 75 gives 60.
        val windowStart = 30 * (state.firstVisibleItemIndex / 30)
        // Index 75 gives 0 until 190, as 60 minus 100 is clamped at 0; index 250 gives 140 until
        // 370.
        maxOf(windowStart - 100, 0) until windowStart + 30 + 100
    }
}
