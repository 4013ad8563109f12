/*
 * Binds the fragment so a list can report a tapped row by uid alone, forwarding to
 * onServerClicked.
 */
package callbacks

import com.example.vpn.ui.servers.ServersFragment

/** A server row tapped on the servers screen: the screen's click (ServersFragment.onServerClicked) with its uid. */
class ServerCallback(private val fragment: ServersFragment) : (String) -> Unit {
    override fun invoke(uid: String) = ServersFragment.onServerClicked(fragment, uid)
}
