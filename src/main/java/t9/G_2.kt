/*
 * Static wrappers for starting coroutines and making scopes. The Function2 form of u and the
 * method b hand their arguments to CoroutineLauncher, while uSuspend calls launch itself. In
 * uSuspend, a set mask bit 0 or a null context gives EmptyCoroutineContext, so mask 1 with
 * Dispatchers.IO still launches without that dispatcher.
 */
package t9

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx.coroutines' builders under short names. `G_2.u(scope, context, block, mask)` is
 * launch's default-argument form: mask bit 1 leaves the context at its default.
 */
object G_2 {
    /**
     * Forwards scope, context, block and mask unchanged; how the mask is read is left to
     * CoroutineLauncher.
     */
    @JvmStatic
    fun u(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block, mask)

    /** The same launch for a block declared as a suspend function type (ResetFlagCoroutine). */
    @JvmStatic
    @JvmName("uSuspend")
    fun u(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /** `G_2.b(P_2.b)`: a scope of its own on the given dispatcher (CoroutineScope(context)). */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineLauncher.createScope(context)
}
