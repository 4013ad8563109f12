/*
 * Counts elapsed time upward once per second for premium sessions and publishes the text to the
 * service notification (when vpnMode is 2) and to the HomeActions listener. On every tick it
 * rereads is_premium. Once that flag is false, it hands over to a countdown by calling
 * VpnTimers.restartTimer with the remaining time it was built with. An error in a tick cancels the
 * shared timer.
 */
package app.vpn.status;

import app.home.HomeActions;
import app.ui.ImageKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.Locale;

public final class ForwardTimer extends CountDownTimer {
    public final Context context;
    public final long remainingTime;
    public final long startTime;
    public final SharedPreferences sharedPreferences;
    public final int vpnMode;

    public ForwardTimer(long startTime,
                        int vpnMode,
                        SharedPreferences preferences,
                        Context context,
                        long remainingTime) {
        // Long.MAX_VALUE keeps the countdown from ending in practice, so onFinish has nothing to
        // do and millisUntilFinished is ignored.
        super(Long.MAX_VALUE, 1000);
        this.startTime = startTime;
        this.vpnMode = vpnMode;
        this.sharedPreferences = preferences;
        this.context = context;
        this.remainingTime = remainingTime;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // Elapsed time comes from the wall clock and startTime, not from millisUntilFinished;
            // for example, 3,725,000 ms formats as 01:02:05.
            long elapsedMillis = System.currentTimeMillis() - this.startTime;
            String formattedTime = String.format(
                    Locale.US,
                    "%02d:%02d:%02d",
                    elapsedMillis / 3600000,
                    (elapsedMillis % 3600000) / 60000,
                    (elapsedMillis % 60000) / 1000
            );

            Log.d("TIME_TAG", "FORWARD TIMER: " + formattedTime);

            if (this.vpnMode == 2) {
                OpenVPNService service = VpnTimers.service;
                if (service != null) {
                    // Updating shared variable to display in notification
                    OpenVPNService.timerText = formattedTime;
                    NotificationRefresher refresher = service.notificationRefresher;

                    // Refreshing notification if VPN running
                    if (service.vpnRunning) {
                        Handler handler = service.uiHandler;
                        if (handler != null) {
                            handler.removeCallbacks(refresher);
                            service.uiHandler.post(refresher);
                        }
                    }
                }
            }

            // Sending update to UI listeners
            HomeActions listener = ImageKt.homeActions;
            if (listener != null) {
                listener.onTick(elapsedMillis, formattedTime);
            }

            // If user is not premium, fallback to backward timer
            if (!this.sharedPreferences.getBoolean("is_premium", false)) {
                Log.d("TIME_TAG", "FORWARD TIMER: Premium version is ended running backword timer");
                // restartTimer cancels this timer and posts a new TimerStarter; reading the same
                // flag as false, that starter builds a BackwardTimer for remainingTime.
                VpnTimers.restartTimer(remainingTime, context);
            }

        } catch (Exception err) {
            Log.e("TIME_TAG", "Forward Timer Exception: " + err.getMessage());
            VpnTimers.cancelTimer();
        }
    }
}
