/*
 * Contract for queueing runnables; ordering and threading belong to the implementation.
 */
package executors

// An executor that TaskRunner kind 0 hands a message's dispatch task to.
interface TaskExecutor {
    fun enqueue(task: Runnable)
}
