/*
 * Ignores the container it receives and returns Tasks.forResult(null), an already-successful task,
 * so the chained task completes at once with null.
 */
package lambdas

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import configstore.ConfigContainer

/** Kind 11: after the defaults are stored, completes with nothing (setDefaultsAsync's result). */
class SuccessLambda(private val kind: Int) : SuccessContinuation<ConfigContainer, Void?> {
    override fun then(result: ConfigContainer?): Task<Void?> = Tasks.forResult(null)
}
