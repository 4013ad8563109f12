/*
 * These are aliases, not copies: they are the tunnel events' own types, so matching them matches
 * TunnelResponseEvents directly.
 */
package app.tunnel

import com.example.vpn.domain.events.TunnelResponseEvents

/** The split-tunnel list's load states under the names LoadPackagesTask gives them. */
typealias PackagesIdle = TunnelResponseEvents.Idle
typealias PackagesLoading = TunnelResponseEvents.Loading
typealias PackagesLoaded = TunnelResponseEvents.Success
