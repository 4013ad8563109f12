/*
 * Queues values in a lock-free queue and hands each one to a single consumer when the queue is
 * drained.
 */
package consumers

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.function.Consumer

// Queued values handed to a consumer when TaskRunner kind 2 drains them.
class StringConsumer<T>(private val consumer: Consumer<T>) {
    val pending = ConcurrentLinkedQueue<T>()

    companion object {
        @JvmStatic
        fun drain(source: StringConsumer<*>) {
            @Suppress("UNCHECKED_CAST")
            val self = source as StringConsumer<Any?>
            // ConcurrentLinkedQueue never holds null, so a null from poll means the queue is empty
            // and ends the drain; items added during the loop are delivered too.
            while (true) self.consumer.accept(self.pending.poll() ?: return)
        }
    }
}
