/*
 * Logs under the model_TAG tag whether the internet was reachable after the VPN connected, acting
 * as a (Boolean) -> Unit callback.
 */
package app.revenue

import android.content.Context
import android.util.Log

/**
 * The internet check run once the VPN reports connected (connectVpnAction):
 * AppUtils.checkInternetAvailable stores the result itself, this callback only logs it.
 */
class AdRevenueTracker(context: Context) : (Boolean) -> Unit {
    override fun invoke(available: Boolean) {
        Log.d("model_TAG", "connectVpn: internet available after connecting: $available")
    }
}
