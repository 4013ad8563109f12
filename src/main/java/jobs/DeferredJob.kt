/*
 * Wraps a Runnable; runDeferred runs its body on the calling thread, once per call.
 */
package jobs

// A job whose body runs later, when TaskRunner kind 1 runs it.
class DeferredJob(private val body: Runnable) {
    companion object {
        @JvmStatic
        fun runDeferred(job: DeferredJob) = job.body.run()
    }
}
