/*
 * Runs one coroutine body chosen by kind, given two values. The body runs inside the scope that it
 * receives.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Coroutine bodies chosen by kind, each with the two values its caller hands it. Kind 23
 * (ActionCoroutine kind 6: the job taken from a JobSlot, the slot): the new job first cancels
 * the one it takes over from and waits for it to end.
 */
class CoroutineBody(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 23 throws IllegalArgumentException that names the kind.
        when (kind) {
            // A null job is skipped. Otherwise cancelAndJoin suspends until the old job has
            // completed, so this body returns only after that.
            23 -> (first as Job?)?.cancelAndJoin()
            else -> throw IllegalArgumentException("CoroutineBody kind $kind")
        }
    }
}
