/*
 * Builds and starts the session timer when VpnTimers.restartTimer posts it to the main looper, and
 * stores it in the static VpnTimers.timer so cancelTimer can stop it. Premium sessions get a
 * ForwardTimer that measures from the current time; other sessions get a BackwardTimer that counts
 * timeValue down.
 */
package app.vpn.status;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Pair;

public final class TimerStarter implements Runnable {
    public final boolean premium; // is_premium flag
    public final int intValue; // vpnNotificationDesign
    public final Context context;
    public final SharedPreferences pref;
    /**
     * Remaining session milliseconds: the countdown length for a BackwardTimer, or the value a
     * ForwardTimer hands back when premium ends.
     */
    public final long timeValue;
    public final boolean show; // analytics flag
    public final long interval30Min; // connection_analytics_duration
    public final long analyticsDuration; // connection_analytics_total_duration
    public final Pair pair; // server IP and port

    public TimerStarter(boolean premium,
                        int intValue,
                        SharedPreferences pref,
                        Context context,
                        long timeValue,
                        boolean show,
                        long interval30Min,
                        long analyticsDuration,
                        Pair pair) {
        this.premium = premium;
        this.intValue = intValue;
        this.pref = pref;
        this.context = context;
        this.timeValue = timeValue;
        this.show = show;
        this.interval30Min = interval30Min;
        this.analyticsDuration = analyticsDuration;
        this.pair = pair;
    }

    @Override
    public final void run() {
        if (this.premium) {
            VpnTimers.timer = new ForwardTimer(
                    System.currentTimeMillis(),
                    this.intValue,
                    this.pref,
                    this.context,
                    this.timeValue
            );
            VpnTimers.timer.start();
        } else {
            VpnTimers.timer = new BackwardTimer(
                    this.timeValue, // millisInFuture
                    this.timeValue, // total duration
                    this.context,
                    this.show,
                    this.interval30Min,
                    this.analyticsDuration,
                    this.pair,
                    this.intValue,
                    this.pref
            );
            VpnTimers.timer.start();
        }
    }
}
