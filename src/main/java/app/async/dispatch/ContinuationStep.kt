/*
 * A Play services task continuation that replaces a successful FirebaseMessaging result with that
 * instance's topic subscription task.
 */
package app.async.dispatch

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

/** Kind 22: subscribes the messaging instance to the topic held in [arg] (subscribeToTopic's step). */
class ContinuationStep(private val arg: Any?, private val kind: Int) : SuccessContinuation<Any?, Void?> {
    /**
     * Every kind takes this branch; an arg that is not a String throws ClassCastException.
     */
    override fun then(result: Any?): Task<Void?> = when (kind) {
        else -> (result as FirebaseMessaging).subscribeToTopic(arg as String)
    }
}
