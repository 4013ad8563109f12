/*
 * Calls the wrapped function on each invoke and drops whatever it returns, giving a Unit-typed
 * callback.
 */
package B

/**
 * A deferred call to [action] (kind 6: ActionLambda's disconnect, run when an interstitial
 * cannot be shown because the next load is still going).
 */
class q0_2(@JvmField val action: Function0<*>, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
