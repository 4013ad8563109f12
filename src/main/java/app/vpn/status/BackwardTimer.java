/*
 * Counts a limited VPN session down once per second, persisting the remaining time, driving UI
 * callbacks and notifications, and timing periodic analytics reports. Each tick formats the
 * remaining time and may submit an AnalyticsReporter to TaskPool.pool. It copies the text into
 * OpenVPNService.timerText when vpnMode is 2, stores remaining_time, and warns at five minutes
 * left. onFinish zeroes remaining_time, posts a time-limit notification, notifies the HomeActions
 * listener and flushes Telemetry. An exception in a tick cancels the shared timer through
 * VpnTimers.cancelTimer.
 */
package app.vpn.status;

import app.compat.ContextServices;
import app.home.HomeActions;
import app.init.AppUtils;
import app.async.dispatch.TaskRunner;
import app.notification.NotificationBuilder;
import app.ui.ImageKt;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.example.vpn.R;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.Locale;

import kotlin.Pair;

public final class BackwardTimer extends CountDownTimer {
    public final Context context;
    public final SharedPreferences preferences;
    public final boolean showAnalytics;
    /**
     * Repeat interval in elapsed minutes; TimerStarter fills it from
     * connection_analytics_duration.
     */
    public final long interval30Min;
    /**
     * Elapsed-minute multiple at which the last report is sent and VpnTimers.analyticsSent is set;
     * filled from connection_analytics_total_duration.
     */
    public final long analyticsDuration;
    public final Pair serverInfo;
    /**
     * Subtracting the remaining time from this gives elapsed time; TimerStarter passes the
     * countdown length here too, so elapsed starts at zero.
     */
    public final long totalDuration;
    public final int vpnMode;

    public BackwardTimer(long duration,
                         long totalDuration,
                         Context context,
                         boolean show,
                         long interval30Min,
                         long analyticsDuration,
                         Pair pair,
                         int vpnMode,
                         SharedPreferences pref) {
        // One tick per 1000 ms; the whole-second checks in onTick depend on this spacing.
        super(duration, 1000);
        this.totalDuration = totalDuration;
        this.context = context;
        this.showAnalytics = show;
        this.interval30Min = interval30Min;
        this.analyticsDuration = analyticsDuration;
        this.serverInfo = pair;
        this.vpnMode = vpnMode;
        this.preferences = pref;
    }

    @Override
    public void onFinish() {
        SharedPreferences.Editor edit = this.preferences.edit();
        // Clears the persisted countdown so the stored value matches the finished state.
        edit.putLong("remaining_time", 0);
        edit.apply();
        Log.d("TIME_TAG", "Finished called");

        String channelId = "venture_vpn_notifications";
        String channelName = "Nimbus Tunnel Notifications Channel";
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        NotificationChannel vpnFinishedChannel = new NotificationChannel(channelId, channelName, 4);
        Context context = this.context;
        ((NotificationManager) context.getSystemService("notification")).createNotificationChannel(vpnFinishedChannel);

        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.contentTitle = NotificationBuilder.styled("Nimbus Tunnel");
        builder.contentText = NotificationBuilder.styled("VPN Disconnected, Time Limit reached");
        builder.priority = 1;
        builder.notification.icon = R.drawable.ic_stat_notification;

        try {
            Intent intent = null;
            try {
                // getLaunchIntentForPackage returns null rather than throwing when the package is
                // not installed; a null intent then fails at addFlags, and the outer catch leaves
                // the notification without a content intent.
                intent = this.context.getPackageManager().getLaunchIntentForPackage("fast.free.vpn.proxy");
            } catch (Exception e) {
                try {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=$storePackage"));
                } catch (ActivityNotFoundException ae) {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=fast.free.vpn.proxy"));
                }
            }
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a non-activity
            // context; 67108864 below is PendingIntent.FLAG_IMMUTABLE.
            intent.addFlags(268435456);
            intent.setAction("TIMER_ENDED_NOTIFICATION");
            builder.contentIntent = PendingIntent.getActivity(context, 0, intent, 67108864);
        } catch (Exception e) {
        }

        NotificationManager manager = ContextServices.getSystemService(context, NotificationManager.class);
        if (manager != null) {
            Log.i("TIME_TAG", "sendServiceNotification: ");
            // Id 12000 differs from the 1004 used by the ending-soon notice, so this notification
            // does not replace it.
            manager.notify(12000, builder.build());
        }

        // Call HomeActions
        HomeActions listener = ImageKt.homeActions;
        // Runs only when a listener is registered, calling primary and secondary with false and
        // tertiary with true.
        if (listener != null) {
            listener.primary.invoke(false);
            listener.secondary.invoke(false);
            listener.tertiary.invoke(true);
        }

        try {
            Telemetry.flush();
        } catch (Exception e) {
            Log.e("EXC_TAG", "onFinish: exception occurred", e);
        }
    }

    @Override
    public void onTick(long remainingMillis) {
        String formatted;
        try {
            // Example: 3,725,000 ms gives 1 hour; 125,000 ms remain in the hour, so 2 minutes;
            // 5,000 ms remain in the minute, so 5 seconds; the result is 01:02:05.
            int hours = (int) remainingMillis / 3600000;
            long minutes = (remainingMillis % 3600000) / 60000;
            long seconds = (remainingMillis % 60000) / 1000;

            long elapsed = this.totalDuration - remainingMillis;
            boolean showAnalytics = this.showAnalytics;
            long interval30Min = this.interval30Min;
            long analyticsStartFrom = this.analyticsDuration;
            Pair serverInfo = this.serverInfo;
            Context context = this.context;

            // analyticsSent is shared static state; while it is true no BackwardTimer schedules a
            // report.
            if (showAnalytics && !VpnTimers.analyticsSent) {
                long elapsedMinutes = (elapsed / 60000);
                // remainder is 0 only within the first second of a whole elapsed minute; a tick
                // that misses that window skips that minute's report.
                long remainder = (elapsed % 60000) / 1000;

                // With the defaults read in restartTimer (5 and 60), reports go out at elapsed
                // minutes 5, 10, ..., 55 through the second branch. At 60 the first branch
                // matches, reports once and sets analyticsSent, which ends reporting. A zero in
                // either value makes % throw, and the catch cancels the timer.
                if (elapsedMinutes != 0 && elapsedMinutes % analyticsStartFrom == 0 && remainder == 0) {
                    AnalyticsReporter formatter = new AnalyticsReporter(serverInfo, elapsedMinutes, context);
                    TaskPool.pool.submit(new TaskRunner(formatter, 10));
                    VpnTimers.analyticsSent = true;
                } else if (elapsedMinutes != 0 && elapsedMinutes % interval30Min == 0 && remainder == 0) {
                    AnalyticsReporter task = new AnalyticsReporter(serverInfo, elapsedMinutes, context);
                    TaskPool.pool.submit(new TaskRunner(task, 10));
                }
            }

            formatted = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
            Log.d("TIME_TAG", "BACKWARD TIMER: " + formatted);

            // Only for vpnMode 2 is the text copied to the static OpenVPNService.timerText and the
            // refresher reposted; removing its pending callbacks first keeps at most one refresh
            // queued.
            if (this.vpnMode == 2) {
                OpenVPNService service = VpnTimers.service;
                if (service != null) {
                    OpenVPNService.timerText = formatted;
                    NotificationRefresher refresher = service.notificationRefresher;
                    if (service.vpnRunning) {
                        Handler handler = service.uiHandler;
                        if (handler != null) {
                            handler.removeCallbacks(refresher);
                            service.uiHandler.post(refresher);
                        }
                    }
                }
            }

            SharedPreferences.Editor editor = this.preferences.edit();
            // Saved on every tick, so the stored remaining time lags the countdown by at most one
            // tick.
            editor.putLong("remaining_time", remainingMillis);
            editor.apply();

            // Matches only a tick that falls within the 0:05:00 second; if no tick lands there, no
            // warning is sent.
            if (hours == 0 && minutes == 5 && seconds == 0) {
                Log.d("TIME_TAG", "onTick: exact 5 minutes left");
                VpnTimers.showEndingSoonNotification(this.context);
            }

            HomeActions listener = ImageKt.homeActions;
            if (listener != null) {
                listener.onTick(remainingMillis, formatted);
                // Under 5 minutes, onFinalMinutes runs on every tick. Between 6 and 9 minutes,
                // primary.invoke(true) runs once and the static AppUtils.debugMode flag then
                // blocks repeats. Exactly 5 minutes matches neither branch.
                if (hours == 0 && minutes < 5) {
                    Log.i("TIME_TAG", "onTick: Less than 5 minutes remaining");
                    ImageKt.homeActions.onFinalMinutes();
                } else if (hours == 0 && minutes < 10 && minutes > 5) {
                    Log.i("TIME_TAG", "onTick: lt 10 and gt 5 minutes remaining");
                    HomeActions callback1 = ImageKt.homeActions;
                    if (!AppUtils.debugMode) {
                        callback1.primary.invoke(true);
                        AppUtils.debugMode = true;
                    }
                }
            }
        } catch (Exception err) {
            // A failing tick stops the shared timer rather than letting the exception escape the
            // tick callback.
            formatted = "onTick: EXCEPTION" + err.getMessage();
            Log.i("TIME_TAG", formatted);
            VpnTimers.cancelTimer();
            return;
        }
    }
}
