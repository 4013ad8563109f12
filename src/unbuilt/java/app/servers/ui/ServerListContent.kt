/*
 * Fills the server list: an optional header item built from ServerAdHeader, then one item per city
 * plus one more when a native ad is shown. ServerAdSlot and ServerListItems are built from the
 * same showNativeAd flag and city list, so both agree on which index holds the ad.
 */
package app.servers.ui

import app.common.ServerAdHeader
import com.example.vpn.domain.model.ServerCities
import kotlin.jvm.functions.Function1

class ServerListContent(
    val showHeader: Boolean,
    val disableAds: Boolean,
    val cities: List<ServerCities>,
    val listState: x0.q_2,
    val selectedCity: ServerCities,
    val isConnected: Boolean,
    val onCityClick: (ServerCities) -> Unit,
    val adState: g0.Z_2,
    val onAdClick: (ServerCities) -> Unit
) : Function1<J.h_2, Unit> {
    override fun invoke(o: J.h_2) {
        if (showHeader) {
            J.h_2.k(
                o,
                null,
                o0.n_2(
                    381860969,
                    ServerAdHeader(
                        3,
                        listState,
                        selectedCity,
                        onCityClick,
                        isConnected
                    ),
                    true
                ),
                3
            )
        }
        // The native ad takes one extra list slot
        val showNativeAd = !(adState.value as Boolean) && !disableAds && cities.size >= 2
        val totalItems = cities.size + if (showNativeAd) 1 else 0
        val adSlotProvider = ServerAdSlot(showNativeAd, cities)
        // onAdClick becomes each city row's click handler here, while onCityClick reaches only the
        // header.
        val itemContent = ServerListItems(
            showNativeAd,
            cities,
            selectedCity,
            isConnected,
            onAdClick,
            adState
        )
        J.h_2.l(o, totalItems, adSlotProvider, o0.n_2(1008891707, itemContent, true))
    }
}
