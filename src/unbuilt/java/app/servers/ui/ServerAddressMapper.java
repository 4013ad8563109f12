/*
 * Maps a list position to a string key. With premiumEnabled, position 2 yields a fixed ad key.
 * Every other position yields ip:port:index for the matching server, or an AdLog placeholder when
 * no server is there.
 */
package app.servers.ui;

import app.init.AppUtils;

import com.example.vpn.domain.model.ServerCities;

import app.util.AdLog;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ServerAddressMapper implements Function1<Integer, String> {
    public final List<ServerCities> servers;
    public final boolean premiumEnabled;

    public ServerAddressMapper(boolean premiumEnabled, List<ServerCities> servers) {
        this.premiumEnabled = premiumEnabled;
        this.servers = servers;
    }

    @Override
    public String invoke(Integer index) {
        int serverIndex = index;
        boolean isPremiumEnabled = premiumEnabled;
        if (serverIndex == 2 && isPremiumEnabled) {
            return "native_ad_3a_2nd_servers";
        }
        boolean appEnabled = AppUtils.enabled;
        // Position 2 holds the ad slot, so later positions map one server back.
        int actualIndex;
        // Example with premiumEnabled: position 5 reads servers[4] and returns ip:port:4. Without
        // it, position 5 reads servers[5].
        if (isPremiumEnabled && serverIndex > 2) {
            actualIndex = serverIndex - 1;
        } else {
            actualIndex = serverIndex;
        }

        ServerCities server = CollectionsKt.getOrNull(servers, actualIndex);
        String result;
        if (server != null) {
            result = server.getIpaddress() + ":" + server.getPort() + ":" + actualIndex;
            if (result != null) {
                return result;
            }
        }
        // Reached when the shifted index is out of range. The placeholder is built from the
        // unshifted position.
        return AdLog.format(serverIndex, "placeholder_");
    }
}
