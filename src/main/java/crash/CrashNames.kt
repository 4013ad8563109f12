/*
 * Runs crash work one task at a time on a single-thread executor, wraps each task as a Play
 * services Task, and waits for results for at most four seconds.
 */
package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import settings.CrashSettings
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Runs crash-handling work off the crashing thread, one task at a time. */
class CrashWorker(private val executor: ExecutorService = Executors.newSingleThreadExecutor()) {
    /**
     * Tasks.call runs the callable on the executor and completes the Task with its result or its
     * exception.
     */
    fun submitTask(task: Callable<*>): Task<*> = Tasks.call(executor, task)
}

/** The crash handler whose lock serialises uncaught exceptions (TypedWrapper's uncaught-exception kind). */
class CrashHandler(@JvmField val backgroundWorker: CrashWorker = CrashWorker())

/** The report of one uncaught exception, made on the handler's worker. */
class CrashReportTask(
    @JvmField val handler: CrashHandler,
    @JvmField val timeMillis: Long,
    @JvmField val error: Throwable,
    @JvmField val thread: Thread,
    @JvmField val settings: CrashSettings
) : Callable<Any?> {
    override fun call(): Any? = null
}

/** Waits for a task for a bounded time; a timeout throws TimeoutException. */
object TaskAwaiter {
    @JvmStatic
    fun await(task: Task<*>): Any? = Tasks.await(task, 4, TimeUnit.SECONDS)
}
