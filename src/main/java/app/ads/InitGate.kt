/*
 * Defers blocks until initialization is flagged done: once isInitialized is true, blocks run at
 * once on the caller's thread; until then they are queued in pendingBlocks.
 */
package app.ads

import java.util.concurrent.CopyOnWriteArrayList

object InitGate {
    @Volatile var isInitialized: Boolean = false
    val pendingBlocks = CopyOnWriteArrayList<() -> Unit>()

    fun runWhenInitialized(block: () -> Unit) {
        if (isInitialized) {
            block()
        } else {
            // kept until initialization has finished
            pendingBlocks.add(block)
        }
    }
}
