/*
 * Declares a Callable marker for task-producing work, and a Play services Continuation that copies
 * a finished task's outcome into a TaskCompletionSource.
 */
package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

/** A callable whose result is a Task (the work handed to SwitchRunnable's kind 1). */
fun interface TaskCallable : Callable<Any?>

/**
 * Continuation chained on the inner task of SwitchRunnable's kind 1 (the one kind callers build,
 * 2): passes the inner task's result or exception to the TaskCompletionSource [target].
 */
class TaskContinuation(private val kind: Int, private val target: Any?) : Continuation<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val result = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            result.setResult(task.result)
        } else {
            // A failed task with no exception, such as a cancelled one, is reported as a
            // CancellationException so that the source still completes.
            result.setException(task.exception ?: CancellationException("Task was cancelled"))
        }
        // Always returns null; the outcome travels only through target.
        return null
    }
}
