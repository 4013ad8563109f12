/*
 * Holds the static state shared by the session timers: the main-looper Handler, the current
 * CountDownTimer, a lazily created FirebaseAnalytics instance, the OpenVPNService used for
 * notification text, and the analyticsSent flag. restartTimer cancels any running timer, reads
 * session settings from the venture_vpn preferences and posts a TimerStarter that installs a new
 * timer. Further helpers start the VPN service with a profile, log lowercased analytics events and
 * post the ending-soon notification.
 */
package app.vpn.status;

import app.logging.AdLog;
import app.compat.ContextServices;
import app.notification.NotificationBuilder;
import app.profile.ConnectionProfile;
import app.tasks.TaskRunnable;
import app.util.RememberFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.vpn.MainActivity;
import com.example.vpn.domain.model.PurchaseListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.Locale;

import kotlin.Pair;
import com.example.vpn.R;

public abstract class VpnTimers {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only one timer is tracked; assigning a new one without cancelTimer would leave the old one
     * ticking.
     */
    public static CountDownTimer timer = null;
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * Read by both timers; while it is null, no notification text is pushed.
     */
    public static OpenVPNService service;
    /**
     * Set when the last analytics report is scheduled; BackwardTimer schedules no reports while it
     * is true.
     */
    public static boolean analyticsSent = false;

    public static void cancelTimer() {
        Log.i("timer_tag", "resetTimer: Called " + timer);
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
                // Also drops any TimerStarter still queued on mainHandler, so a pending restart
                // cannot install a timer after this cancel; this happens only when a timer exists.
                mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception err) {
            Log.i("FinishedTimer", "onTick: EXCEPTION" + err.getMessage());
        }
    }

    public static void restartTimer(long timeLeft, Context context) {
        Log.i("TIME_TAG", "changeTimerValue: " + timeLeft);
        // Cancelling first stops the old timer's ticks before the new TimerStarter runs; a
        // ForwardTimer calls this from inside its own tick.
        cancelTimer();
        // Mode 0 is Context.MODE_PRIVATE. Defaults for absent keys are design 1, a 5-minute report
        // interval, a 60-minute last report and analytics on.
        SharedPreferences pref = context.getSharedPreferences("venture_vpn", 0);
        boolean premium = pref.getBoolean("is_premium", false);
        int notificationDesign = pref.getInt("vpn_notification_design", 1);
        long durationShort = pref.getLong("connection_analytics_duration", 5);
        long durationLong = pref.getLong("connection_analytics_total_duration", 60);
        boolean showAnalytics = pref.getBoolean("show_connection_analytics", true);
        String ip = pref.getString("latest_active_server_ip", "");
        String port = pref.getString("latest_active_server_port", "");
        Pair pair = new Pair(ip, port);
        TimerStarter runnable = new TimerStarter(premium, notificationDesign, pref, context, timeLeft, showAnalytics, durationShort, durationLong, pair);
        // Posting defers timer creation to the main thread, where TimerStarter stores and starts
        // the new timer.
        mainHandler.post(runnable);
    }

    public static void startVpnService(ConnectionProfile profile, Context context) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.putExtra(AdLog.keyFor(pkg, ".profileUUID"), profile.uuid.toString());
        intent.putExtra(pkg + ".profileVersion", profile.version);
        // A separate Handler is used, so cancelTimer's removeCallbacksAndMessages on mainHandler
        // does not drop this post.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new TaskRunnable(14, context, intent));
    }

    public static void logAnalyticsEvent(Context context, String eventName) {
        Bundle bundle;
        if (eventName == null) return;
        String lowercaseEvent = eventName.toLowerCase(Locale.US);
        bundle = RememberFactory.bundleFor(lowercaseEvent, lowercaseEvent);
        Log.i("FIREBASE_TAG", "logEvent: INSTANCE:" + firebaseAnalytics);
        // Created on first use and cached in the static field for later events.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        }
        firebaseAnalytics.logEvent(lowercaseEvent, bundle);
        Log.d("ANAL_TAG", "postAnalytic: " + eventName);
    }

    public static void showEndingSoonNotification(Context context) {
        String channelId = "crm_notification_channel_id";
        String channelName = "General Notifications";
        NotificationChannel channel = new NotificationChannel(channelId, channelName, 4);
        ((NotificationManager) context.getSystemService("notification")).createNotificationChannel(channel);

        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.contentTitle = NotificationBuilder.styled("VPN Connection Ending Soon ⏳");
        builder.contentText = NotificationBuilder.styled("Watch a quick ad to keep the VPN running.");
        builder.priority = 1;
        builder.notification.icon = R.drawable.ic_stat_notification;

        try {
            PurchaseListener listener = MainActivity.purchaseListener;
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction("FreeMinutesEndingScreen");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK; the second setAction replaces the first, so the
            // activity receives the NOTIFICATION_ACTION_1004 action.
            intent.addFlags(268435456);
            intent.setAction("com.example.vpn.NOTIFICATION_ACTION_1004");
            // 67108864 is PendingIntent.FLAG_IMMUTABLE.
            PendingIntent pending = PendingIntent.getActivity(context, 0,
                    intent, 67108864);
            builder.contentIntent = pending;
        } catch (Exception e) {
        }

        NotificationManager notificationManager = ContextServices.getSystemService(context, NotificationManager.class);
        if (notificationManager != null) {
            // Id 1004 replaces an earlier ending-soon notice instead of stacking; the analytics
            // event is logged only when a manager was found.
            int notificationId = 1004;
            notificationManager.notify(notificationId, builder.build());
            logAnalyticsEvent(context, "notification_2_sent");
        }
    }
}
