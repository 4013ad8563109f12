// Stand-in for OpenVPN for Android's OpenVPNService (de.blinkt.openvpn), which is not served here.
// The VPN itself is a device-level service and is not rebuilt: no tunnel is opened and no traffic
// flows. Started with a profile's "<package>.profileUUID" extra, it takes that profile's config
// from VpnConfigStore and reports, in the static I and through the "connectionState" local
// broadcast (extra "state"): "WAIT" at once, then "CONNECTED" if the profile holds a config,
// "DISCONNECTED" if not and when stopped (T8.t_2.b() or stopService), which also ends the app's
// session countdown; it is VpnTimers.service while it runs. While connected it sends a
// traffic broadcast once a second ("duration" as HH:MM:SS, "byteIn", "byteOut", "totalBits",
// all counts "0") and keeps a foreground notification showing timerText. As the app's bundled
// library reads the app's "venture_vpn" preferences (VpnTimers), each start takes the apps left
// out of the tunnel from its "non_tunneled_apps" set, the set split tunneling stores.
package de.blinkt.openvpn.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.profile.ConnectionProfile;
import app.vpn.config.VpnConfigStore;
import app.vpn.status.NotificationRefresher;
import app.vpn.status.VpnTimers;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class OpenVPNService extends VpnService {
    /** The last state reported; "" until a service has run. */
    public static String I = "";
    /** The session's data in bits, as OpenVPN counts it; no traffic flows here, so it stays 0. */
    public static long W;
    /** The session time the app's timers show in the notification. */
    public static String timerText = "";

    /** The service now running, for T8.t_2.b() (OpenVPN's static stop). */
    public static OpenVPNService running;

    public final NotificationRefresher notificationRefresher = new NotificationRefresher(this);
    public boolean vpnRunning;
    public Handler uiHandler;

    /** The packages this start leaves out of the tunnel. */
    public Set<String> excludedPackages = new HashSet<>();

    private String profileName;
    private long connectedAt;

    private final Runnable trafficTick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.elapsedRealtime() - connectedAt;
            Intent intent = new Intent("connectionState");
            intent.putExtra("duration", String.format(Locale.US, "%02d:%02d:%02d",
                    elapsed / 3600000, (elapsed % 3600000) / 60000, (elapsed % 60000) / 1000));
            intent.putExtra("byteIn", "0");
            intent.putExtra("byteOut", "0");
            intent.putExtra("totalBits", "0");
            LocalBroadcastManager.getInstance(OpenVPNService.this).sendBroadcast(intent);
            uiHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        running = this;
        VpnTimers.service = this;
        String uuid = intent == null ? null
                : intent.getStringExtra(getPackageName() + ".profileUUID");
        ConnectionProfile profile = uuid == null ? null : VpnConfigStore.profiles.get(uuid);
        profileName = profile == null ? null : profile.name;
        // The set is only kept in excludedPackages: no VpnService.Builder is made and nothing
        // calls addDisallowedApplication, so no app is actually left out.
        excludedPackages = new HashSet<>(getSharedPreferences("venture_vpn", 0)
                .getStringSet("non_tunneled_apps", new HashSet<>()));
        showNotification();
        setState("WAIT");
        uiHandler.removeCallbacks(trafficTick);
        if (profile == null || profile.config == null || profile.config.trim().isEmpty()) {
            stopVpn();
            return START_NOT_STICKY;
        }
        // CONNECTED follows on the next main-loop turn, with no handshake; the running check drops
        // this post when stopVpn ran in between.
        uiHandler.post(() -> {
            if (running != this) return;
            connectedAt = SystemClock.elapsedRealtime();
            vpnRunning = true;
            setState("CONNECTED");
            showNotification();
            trafficTick.run();
        });
        return START_NOT_STICKY;
    }

    /** Shows or refreshes the foreground notification with the server name and timerText. */
    public void showNotification() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel("openvpn_bg", "VPN", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, "openvpn_bg")
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(profileName == null ? "VPN" : profileName)
                .setContentText(I + (vpnRunning ? " " + timerText : ""))
                .setOngoing(true)
                .build();
        startForeground(1, notification);
    }

    /** Ends the session: reports "DISCONNECTED" and stops the service. */
    public void stopVpn() {
        vpnRunning = false;
        uiHandler.removeCallbacks(trafficTick);
        uiHandler.removeCallbacks(notificationRefresher);
        if (running == this) {
            running = null;
            VpnTimers.service = null;
            VpnTimers.cancelTimer(); // the session's countdown ends with it
        }
        setState("DISCONNECTED");
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (running == this) {
            stopVpn();
        }
        super.onDestroy();
    }

    private void setState(String state) {
        I = state;
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
