/*
 * Back action for the tunnel screen. It leaves search if active, sets state to true while both the
 * service and view model report a connection, and otherwise disconnects and calls onBack.
 */
package app.tunnel.ui

import T0.R0_2
import T0.v0_2
import android.content.Context
import app.tunnel.SearchEvent
import de.blinkt.openvpn.core.OpenVPNService
import g0.Z_2

class TunnelBackAction(
    val searchFlag: Boolean,
    val context: Context,
    val viewModel: AdListener2,
    val keyboard: R0_2?,
    val onBack: () -> Unit,
    val state: Z_2
) : () -> Unit {

    override fun invoke() {
        when {
            searchFlag -> {
                com.bumptech.glide.c_2.F(context, "search_app_clsd")
                viewModel.setMode(SearchEvent.Idle)
                if (keyboard != null) {
                    (keyboard as v0_2).a()
                }
            }

            // If either the service status or viewModel.isConnected disagrees, the else branch
            // disconnects and calls onBack.
            OpenVPNService.I == "CONNECTED" && viewModel.isConnected -> {
                state.setValue(true)
            }

            else -> {
                com.bumptech.glide.c_2.F(context, "tunnel_back_clkd")
                viewModel.disconnect()
                onBack()
            }
        }
    }
}
