/*
 * Callers add to listeners directly; only removal has its own method.
 */
package app.async.dispatch

import app.vpn.status.AwaitItemContinuation

/**
 * The connections waiting for Orbot's status (BroadcastHandler kind 0 reads [listeners]); one
 * for the process.
 */
class ProxyManager private constructor() {
    /**
     * A plain HashSet: it is unsynchronized, and a listener added twice is held once.
     */
    @JvmField
    val listeners = HashSet<AwaitItemContinuation>()

    fun removeListener(listener: AwaitItemContinuation) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = ProxyManager()

        @JvmStatic
        fun getInstance(): ProxyManager = instance
    }
}
