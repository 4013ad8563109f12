/*
 * Produces the content for one list index. When showAdHeader is set, index 2 becomes a native ad
 * card, and every other index shows the city at that position, shifted back by one after the ad.
 * The ad's onLoaded callback and the row click handler are stored through the composer and rebuilt
 * only when the stored value is missing or, for the click handler, when onCityClick has changed.
 */
package app.servers.ui

import app.ads.NativeAd3A
import app.ads3.AdComposables
import app.ads3.AdShowAction
import app.list.ForwardingLambda
import app.tunnel.ui.StateUpdateLambda
import com.example.vpn.R
import com.example.vpn.domain.model.ServerCities
import kotlin.jvm.functions.Function4

class ServerListItems(
    val showAdHeader: Boolean,
    val cities: List<ServerCities>,
    val selectedCity: ServerCities?,
    val connected: Boolean,
    val onCityClick: (ServerCities) -> Unit,
    val adState: g0.Z_2
) : Function4<J.c_2, Int, g0.r_2, Int, Unit> {
    override fun invoke(
        scope: J.c_2,
        index: Int,
        composer: g0.r_2,
        changed: Int
    ) {
        var flags = changed
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.d(index)) 32 else 16)
        }
        if (composer.S(flags and 1, (flags and 0x91) != 144)) {
            val empty = g0.m.a
            // Slot 2 holds the native ad when ads are shown
            if (index == 2 && showAdHeader) {
                composer.b0(-288212515)
                val adModifier = androidx.compose.foundation.layout.c_2.f(s0.m.a, 80f)
                val adUnitId = O6.u0_2.a0(R.string.view_servers, composer)
                val layout = NativeAd3A.NATIVE_3A_SERVERS
                val screen = AdShowAction.SERVERS_LIST
                // onLoaded is built from adState only when the value read back is g0.m.a, then
                // stored with m0, so later passes reuse the same instance.
                var onLoaded = composer.P()
                if (onLoaded === empty) {
                    onLoaded = StateUpdateLambda(adState, 28)
                    composer.m0(onLoaded)
                }
                AdComposables.nativeAdCard(
                    adModifier,
                    adUnitId,
                    layout,
                    "servers",
                    screen,
                    onLoaded as Function1<*, *>,
                    composer,
                    224646
                )
                composer.p(false)
            } else {
                composer.b0(-287623391)
                // Items after the ad slot are shifted by one
                val cityIndex = if (showAdHeader && index > 2) index - 1 else index
                val city = cities.getOrNull(cityIndex)
                // An index past the city list shows nothing. p(false) still runs before returning,
                // matching the b0 call that opened this branch.
                if (city == null) {
                    composer.p(false)
                    return
                }
                val clickChanged = composer.f(onCityClick)
                var onClick = composer.P()
                // The wrapper is rebuilt when composer.f reports that onCityClick changed, or when
                // nothing is stored yet, so a new handler replaces the stored wrapper.
                if (clickChanged || onClick === empty) {
                    onClick = ForwardingLambda(onCityClick, 2)
                    composer.m0(onClick)
                }
                ServerRows.serverRow(
                    null,
                    city,
                    selectedCity,
                    false,
                    connected,
                    null,
                    onClick as Function1<*, *>,
                    composer,
                    3072,
                    33
                )
                composer.p(false)
            }
        } else {
            composer.V()
        }
    }
}
