/*
 * Models the load of the server list as four states, only one of which carries the cities.
 */
package app.servers.state

import com.example.vpn.domain.events.ServerResponseEvents
import com.example.vpn.domain.model.ServerCities

/**
 * Load state of the server list that MainViewModel publishes. Success holds the flattened city
 * list (also read as data); Error's message is optional, the background fetch sets none.
 */
sealed class ServersState : ServerResponseEvents {

    object Idle : ServersState()

    object Loading : ServersState()

    data class Success(val servers: List<ServerCities>) : ServersState() {
        /**
         * Alias of servers, so both names read the same list.
         */
        val data: List<ServerCities>
            get() = servers
    }

    /**
     * A null message means no reason was given.
     */
    data class Error(val message: String? = null) : ServersState()
}
