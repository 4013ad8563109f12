/*
 * Groups what measuring a page needs. PagerState holds the last measure result as a State, the
 * factory and the offset. Each factory call gets the index, the page size, that offset, and a
 * LoggerAction that pairs the index with its layout.
 */
package pager

import androidx.compose.runtime.State
import layout.MeasuredItem

/** A pager's last measured layout: the page size. */
class PagerLayout(@JvmField val pageSize: Int)

/** The action given to one measured page: its index in [layout]. */
class LoggerAction(@JvmField val index: Int, @JvmField val layout: PagerLayout)

/** Measures the page at an index with the page size, the pager's offset and the page's action. */
fun interface PageFactory {
    fun create(index: Int, pageSize: Int, offset: Long, action: LoggerAction): MeasuredItem
}

/** A pager's state as the page creation reads it: its last layout, its page factory and offset. */
class PagerState(
    @JvmField val measureResult: State<Any?>,
    @JvmField val itemFactory: PageFactory,
    @JvmField val offset: Long
)
