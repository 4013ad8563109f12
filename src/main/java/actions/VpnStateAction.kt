/*
 * Adapts a two-argument launch block to the suspending ui.VpnStateAction: invoking it casts the
 * scope and the completion, then starts that coroutine at once on the caller's thread.
 */
package actions

import com.example.vpn.MainActivity
import coroutines.LaunchScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * BroadcastHandler's form of ui.VpnStateAction: a launch block (scope, completion) that runs it
 * for [activity]; [kind] 0 after "DISCONNECTED", 1 after "DATA_LIMIT_REACHED".
 */
class VpnStateAction(
    val activity: MainActivity,
    val continuation: Continuation<*>?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Returns the block's result, or COROUTINE_SUSPENDED if it suspends; a scope that is not a
     * LaunchScope throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ui.VpnStateAction(activity, kind)
            .startCoroutineUninterceptedOrReturn(scope as LaunchScope, completion as Continuation<Unit>)
}
