package notifications;

import com.example.vpn.domain.model.NotificationModel;

/**
 * Builds the reminder for a notification id (1003, 1005 to 1008), which the startup and splash
 * lambdas hand to setNotification; null means that id is not scheduled. The sources hold no
 * title or message for these ids (AlarmReceiver and the home screen only know the ids), so no
 * reminder is built for them.
 */
public final class NotificationFactory {

    public static NotificationModel create(NotificationFactory factory, int notificationId) {
        return null;
    }

    /** create under the name the splash lambda calls it by. */
    public static NotificationModel buildNotification(NotificationFactory factory, int notificationId) {
        return create(factory, notificationId);
    }
}
