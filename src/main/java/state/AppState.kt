/*
 * A singleton of mutable process-wide flags that other code reads and sets directly, plus a helper
 * that flattens the locally stored server list.
 */
package state

import app.navigation.ServerUtils
import com.bumptech.glide.c_2
import com.example.vpn.domain.model.ServerCities

/**
 * App-wide flags MainActivity sets from notification intents: openedFromNotification is set
 * while a notification open is handled (or, in the background, until it is handled later);
 * addTimeRequested records an add-time tap that came while the app was not resumed;
 * premiumScreenOpen is set while a View-based premium screen is resumed and cleared when its back
 * handling leaves it.
 */
object AppState {
    /**
     * Like the other two flags, this starts false in each new process because it is kept only in
     * memory and never saved.
     */
    @JvmField
    var openedFromNotification: Boolean = false

    @JvmField
    var addTimeRequested: Boolean = false

    @JvmField
    var premiumScreenOpen: Boolean = false

    /**
     * The full locally stored server list (c_2.z, as the server fetch falls back to it), its
     * groups flattened into one list of cities; empty when it does not parse.
     */
    @JvmStatic
    fun getServerList(): List<ServerCities> =
        ServerUtils.loadServers(c_2.z)?.flatMap { it.list } ?: emptyList()
}
