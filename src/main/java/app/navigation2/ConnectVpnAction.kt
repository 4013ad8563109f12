/*
 * Polls the OpenVPN service's state string once a second until it reads CONNECTED or the shared
 * elapsed counter reaches the timeout. On timeout it reports a failure; on connection it records
 * the start time and finishes the connected setup. The elapsed count lives in the caller's
 * ElapsedTime, so it carries over between calls unless the caller resets it, and this code only
 * ever adds to it.
 */
package app.navigation2

import android.content.Context
import android.util.Log
import app.home.ActionCoroutine
import app.init.AppUtils as InitAppUtils
import app.logging.AdLog
import app.notifications.NotificationUtils
import app.revenue.AdRevenueTracker
import app.util.ElapsedTime
import app.vpn.status.VpnController
import app.vpn.status.VpnTimers
import com.bumptech.glide.AppUtils
import com.example.vpn.MainActivity
import com.example.vpn.core.util.VpnConnectionState.Connected
import com.example.vpn.core.util.VpnConnectionState.Connecting
import com.example.vpn.core.util.VpnConnectionState.ConnectionFailure
import de.blinkt.openvpn.core.OpenVPNService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.connectVpnAction(
    vm: MainViewModel,
    elapsed: ElapsedTime,
    context: Context,
    isButtonCall: Boolean
) {
    ensureActive()
    // Each pass marks the status as Connecting again, so any status written elsewhere meanwhile is
    // overwritten until the loop ends.
    while (OpenVPNService.I != "CONNECTED") {
        Log.d(vm.tag, "connectVpn: in the loop")
        Log.d("model_TAG", OpenVPNService.I)
        vm.statusState.value = Connecting
        // The check comes before the increment. With a timeout of 3000, the passes see 0, 1000,
        // 2000 and 3000, and the fourth pass fails after about three seconds of delays.
        if (elapsed.value >= AppUtils.timeoutMillis) {
            try {
                vm.setStatus(ConnectionFailure("CONNECTION_TIMEOUT"))
                try {
                    VpnController.stopVpn()
                    vm.preferences.sharedPreferences.edit()
                        .putLong("connection_end_time", System.currentTimeMillis()).apply()
                } catch (e: Exception) {

                }
                MainViewModel.logConnectionFailure(vm, context)
                // Cancelling connectJob may cancel this very coroutine. The break leaves the loop
                // either way, and the check below keeps the connected steps from running.
                vm.connectJob?.takeIf { it.isActive }?.cancel(null)
                break
            } catch (e: Exception) {

            }
        }

        elapsed.value += 1000
        delay(1000)
    }
    Log.d(vm.tag, "connectVpn: outside loop, connected")
    AdLog.log("connectVpn: loop Finished ", OpenVPNService.I, "model_TAG")
    if (OpenVPNService.I == "CONNECTED") {
        Log.i("model_TAG", "connectVpn: CONNECTED")
        vm.preferences.sharedPreferences.edit()
            .putLong("connection_start_time", System.currentTimeMillis()).apply()
        NotificationUtils.cancelNotification(context, 120007)
        NotificationUtils.cancelNotification(context, 12000)
        VpnTimers.restartTimer(vm.preferences.getRemainingTime(), context)
        withContext(Dispatchers.Main, ActionCoroutine(context, vm))
        InitAppUtils.checkInternetAvailable(
            context,
            AdRevenueTracker(context)
        )
        Log.i(vm.tag, "connectVpn: I am connected")
        vm.statusState.value = Connected(false)
        // Whichever view model adConfig holds gets a Connected status carrying isButtonCall, after
        // this one was already set to Connected(false).
        MainActivity.adConfig?.let {
            Log.d("check_tag", "onVpnConnected: vpn connected")
            (it.viewModel as MainViewModel).setStatus(Connected(isButtonCall))
        }
    }
}
