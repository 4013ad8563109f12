/*
 * Writes debug and warning messages to Android's log under one shared tag, callable statically
 * from Java.
 */
package app.vpn.status

import android.util.Log

/** The VPN status log (OpenVPN's logDebug / logWarning) that the Orbot status receiver writes to. */
object StatusLog {
    private const val TAG = "VpnStatus"

    @JvmStatic
    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun logWarning(message: String) {
        Log.w(TAG, message)
    }
}
