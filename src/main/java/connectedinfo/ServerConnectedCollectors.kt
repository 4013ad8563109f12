/*
 * Two suspend blocks bound to a ServerConnectedFragment. One copies the selected server into the
 * screen's text views; the other navigates up when the VPN disconnects. Both reach the fragment's
 * view model and binding through its delegate fields and keep collecting until their coroutine is
 * cancelled.
 */
package connectedinfo

import androidx.navigation.fragment.NavHostFragment
import app.navigation2.MainViewModel
import com.example.vpn.core.util.VpnConnectionState
import com.example.vpn.ui.server_connected_info.ServerConnectedFragment
import com.example.vpn.databinding.ServerConnectedBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Casts the delegate's value on every access, so the delegate must already hold a MainViewModel.
 */
private val ServerConnectedFragment.viewModel get() = `viewModel$delegate`.value as MainViewModel
/**
 * Same as above for the binding, which must be a ServerConnectedBinding once the view exists.
 */
private val ServerConnectedFragment.binding get() = `binding$delegate`.value as ServerConnectedBinding

/** The connected screen's server: its country and IP address, as the server info route shows them. */
class StateCollector(private val fragment: ServerConnectedFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow emits, so the update below runs for each new
        // server.
        fragment.viewModel.selectedServer.collect { server ->
            fragment.binding.countryText.text = "${server?.country}"
            // A null server passes null to setText, which leaves the IP view empty.
            fragment.binding.ipText.text = server?.ipaddress
        }
    }
}

/** The connected screen's connection: once the VPN is disconnected, the screen goes back. */
class ConnectionCollector(private val fragment: ServerConnectedFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.status.collect { status ->
            if (status == VpnConnectionState.Disconnected) NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
