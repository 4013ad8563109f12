/*
 * Thin forwarders: stop cancels VpnTimers' timer, and start restarts it with the remaining time
 * and a context.
 */
package timer

import android.content.Context
import app.vpn.status.VpnTimers

/** The session timer under the names HomeScreenAction calls: VpnTimers' cancel and restart. */
object VpnTimer {
    fun stop() = VpnTimers.cancelTimer()

    fun start(remainingTime: Long, context: Context) = VpnTimers.restartTimer(remainingTime, context)
}
