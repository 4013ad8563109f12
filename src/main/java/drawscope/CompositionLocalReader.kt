/*
 * Lets Java-style callers read a CompositionLocal's value for a modifier node through one static
 * method, without the Kotlin extension call.
 */
package drawscope

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** CompositionLocalConsumerModifierNode.currentValueOf as a static call. */
object CompositionLocalReader {
    @JvmStatic
    fun <T> currentValue(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
