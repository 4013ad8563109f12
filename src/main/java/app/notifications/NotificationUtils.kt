/*
 * Forwards notification cancelling to app.util3.cancelNotification through an object.
 */
package app.notifications

import android.content.Context

/** The notification helpers of app.util3 (ImageKt) under the name connectVpnAction calls them by. */
object NotificationUtils {
    fun cancelNotification(context: Context, notificationId: Int) =
        app.util3.cancelNotification(context, notificationId)
}
