/*
 * Logs the Firebase Messaging task's outcome under the SdkInitManager tag, with the exception on
 * failure, then resumes the continuation with Unit.
 */
package callbacks

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Kind 11: the topic subscription of Firebase Messaging is done (either way); logs how it went
 * and resumes the waiting start-up step.
 */
class BillingListener(
    private val kind: Int,
    private val app: Any?,
    private val continuation: Continuation<Unit>
) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        if (task.isSuccessful) {
            Log.d("SdkInitManager", "Firebase Messaging initialized")
        } else {
            Log.e("SdkInitManager", "Firebase Messaging topic subscription failed", task.exception)
        }
        // Resumed on failure as well, so the waiting start-up step is never left suspended by a
        // failed subscription.
        continuation.resume(Unit)
    }
}
