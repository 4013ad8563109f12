/*
 * Pairs a waiting connection with the controller that owns it, so a proxy-status receiver can
 * reach the controller's handler, its pending fallback and its proxy setter.
 */
package app.vpn.status

import android.os.Handler

/**
 * A connection waiting for Orbot's SOCKS proxy (BroadcastHandler kind 0): when Orbot reports ON,
 * the receiver cancels the [controller]'s pending fallback and points it at Orbot's proxy.
 */
class AwaitItemContinuation(@JvmField val controller: Controller) {

    /** The side that connects: its [handler] holds the [fallbackRunnable] (connect without Orbot after a wait). */
    interface Controller {
        val handler: Handler
        /**
         * Kept as a field so it can be removed from handler before it runs.
         */
        val fallbackRunnable: Runnable

        /** Uses the proxy [host]:[port]; [type] 3 is SOCKS5, [auth] whether it asks a password. */
        fun useProxy(host: String?, type: Int, port: String, auth: Boolean)
    }
}
