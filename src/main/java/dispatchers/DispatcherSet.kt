/*
 * Gives receivers Dispatchers.Main as a plain CoroutineContext, read again on every access.
 */
package dispatchers

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers under the name the broadcast receivers use. */
object DispatcherSet {
    @JvmStatic
    val main: CoroutineContext get() = Dispatchers.Main
}
