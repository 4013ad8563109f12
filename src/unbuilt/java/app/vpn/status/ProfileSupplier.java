/*
 * Looks up the VPN profile with the given UUID and waits until its version reaches minVersion,
 * using a ProfileManager singleton that it creates on first use. Each retry sleeps 100 ms, reloads
 * the profiles from the service and looks the profile up again. Once maxAttempts reloads are used
 * up, it returns whatever the last lookup found, which may be null or an older version.
 */
package app.vpn.status;

import android.util.Log;

import de.blinkt.openvpn.core.OpenVPNService;

import model.VpnProfile;

import util.AdLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.function.Supplier;

public final class ProfileSupplier implements Supplier {

    public final OpenVPNService service;

    public final String profileUuid;

    public final int minVersion;

    public final int maxAttempts;

    public ProfileSupplier(OpenVPNService openVPNService, String str, int i, int i2) {
        this.service = openVPNService;
        this.profileUuid = str;
        this.minVersion = i;
        this.maxAttempts = i2;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The manager is created with an empty map and loaded before the first findProfile call,
        // so the lookup has an instance to query.
        if (ProfileManager.instance == null) {
            ProfileManager profileManager = new ProfileManager();
            profileManager.profiles = new HashMap<>();
            ProfileManager.instance = profileManager;
            profileManager.load(this.service);
        }
        String str = this.profileUuid;
        VpnProfile profile = ProfileManager.findProfile(str);
        int i = 0;
        // Reload the profiles every 100ms until the profile reaches the required version or the attempts run out
        while (true) {
            if (profile == null || profile.version < this.minVersion) {
                int i2 = i + 1;
                // With maxAttempts 3 and no match, the count ends at 4 after three reloads; with
                // maxAttempts 0 it gives up at once with 1.
                if (i >= this.maxAttempts) {
                    i = i2;
                    break;
                }
                try {
                    Thread.sleep(100);
                    Log.i("EXC_TAG", "get: sleeping thread for 100ms, attempt: " + i2);
                } catch (InterruptedException e) {
                    Log.i("EXC_TAG", "get: ignored " + e);
                }
                ProfileManager.instance.load(this.service);
                profile = ProfileManager.findProfile(str);
                i = i2;
            } else {
                break;
            }
        }
        // Only longer waits are logged, and the version shows as -1 when no profile was found.
        if (i > 5) {
            int i3 = profile == null ? -1 : profile.version;
            Locale locale = Locale.US;
            DebugLog.log(AdLog.buildMessage(i, i3, "Used ", " tries to get current version (", "/").append(this.minVersion).append(") of the profile").toString());
            Log.i("EXC_TAG", "get: more than 5 attempts, profile: " + profile);
        }
        Log.i("EXC_TAG", "get: profile in profile manager " + profile);
        // Callers get null for an unknown UUID, or an older version when the attempts ran out.
        return profile;
    }
}
