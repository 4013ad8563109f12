/*
 * Wraps a coroutine context as a scope whose close() cancels that context, so it can be closed
 * like any AutoCloseable resource.
 */
package app.lifecycle

import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ScopeCloseable(context: CoroutineContext) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context
    override fun close() {
        CoroutineLauncher.cancel(coroutineContext, null)
    }
}
