/*
 * Supplies the access token for the server-list fetch and gives that fetch the name connectTo on
 * MainViewModel.
 */
package app.servers

import app.init.AppUtils
import app.navigation2.MainViewModel

/** What HomeScreenEffect kind 4 fetches the server list with: the app's access token. */
object ServerSelector {
    /**
     * The token is whatever AppUtils.decryptKey returns, fetched again on each call.
     */
    fun defaultServer(): String = AppUtils.decryptKey()
}

/** HomeScreenEffect kind 4's name for the server list fetch, with its access token. */
fun MainViewModel.connectTo(accessToken: String) = fetchServers(accessToken)
