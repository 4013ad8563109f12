/*
 * Process-wide, null until set and in every new process, so readers must expect null.
 */
package cache

import com.example.vpn.domain.model.ServerCities

/** The server list kept for the process, so a restart of the splash can hand it on without a fetch. */
object ServerCache {
    @JvmStatic
    var servers: MutableList<ServerCities>? = null
}
