/*
 * Wraps each task so that its end hands the next queued task to the executor, keeping one task
 * running at a time.
 */
package workers

import executors.TaskExecutor
import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs enqueued tasks one at a time, in order, on the executor it wraps.
class SerialExecutor(private val executor: Executor) : TaskExecutor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun enqueue(task: Runnable) {
        tasks.add(Runnable {
            try {
                task.run()
            } finally {
                // In a finally block, so a throwing task doesn't stop the queue.
                next()
            }
        })
        // Starts the chain only when idle; otherwise the running task's finally block will reach
        // this task.
        if (active == null) next()
    }

    @Synchronized
    private fun next() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
