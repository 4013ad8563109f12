/*
 * Wraps a Runnable; process runs it at once on the calling thread.
 */
package work

// Work queued for TaskRunner kind 16 to process.
class PendingWork(private val body: Runnable) {
    companion object {
        @JvmStatic
        fun process(work: PendingWork) = work.body.run()
    }
}
