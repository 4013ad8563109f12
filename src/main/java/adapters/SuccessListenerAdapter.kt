/*
 * Lets a plain Kotlin function stand where a Play services task success listener is required.
 */
package adapters

import com.google.android.gms.tasks.OnSuccessListener

/** A task's success listener that hands the result to a function. */
class SuccessListenerAdapter<T>(private val function: (Any?) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) = function(result)
}
