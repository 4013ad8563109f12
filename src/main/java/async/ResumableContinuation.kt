/*
 * Wraps a coroutine continuation so Java callbacks can resume it with a plain value.
 */
package async

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** A waiting coroutine that Java callbacks resume with a value. */
class ResumableContinuation(private val continuation: Continuation<Any?>) {
    /**
     * Always resumes as a success.
     */
    fun resumeWith(value: Any?) = continuation.resume(value)
}
