/*
 * A singleton whose reset forwards straight to VpnTimers.cancelTimer and adds no state of its own.
 */
package status

import app.vpn.status.VpnTimers

/**
 * The restart step's name for the connection timer holder: reset stops the countdown timer
 * (VpnTimers.cancelTimer, which logs itself as resetTimer).
 */
object VpnStatusMonitor {
    fun reset() {
        VpnTimers.cancelTimer()
    }
}
