/*
 * Keeps at most one current Item in a mutable field; callers replace or clear it and must treat
 * null as no item.
 */
package textinput

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** The current item, if any, as `scrollState.item` reads it. */
class ScrollState {
    @JvmField
    var item: Item? = null

    /** An item: its two values, and a modifier node whose composition locals can be read. */
    class Item(@JvmField val first: Any?, @JvmField val second: Any?) : Modifier.Node(), CompositionLocalConsumerModifierNode
}
