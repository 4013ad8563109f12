/*
 * Static Java entry points that forward to Kotlin helpers: one rethrows a failed Result, the other
 * schedules a notification.
 */
package app.util3;

import android.content.Context;

import com.example.vpn.domain.model.NotificationModel;

/**
 * ImageKt.kt's helpers (class ImageKtKt) under the name the Java suspend lambdas import:
 * rethrowIfFailed rethrows the failure a resumed result carries, scheduleNotificationAlarm is
 * setNotification.
 */
public final class ImageKt {
    /**
     * The private constructor keeps the class static-only.
     */
    private ImageKt() {
    }

    public static void rethrowIfFailed(Object result) {
        // A success value passes through unchanged, while a failure's stored exception is thrown.
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void scheduleNotificationAlarm(Context context, NotificationModel notificationModel) {
        ImageKtKt.setNotification(context, notificationModel);
    }
}
