/*
 * Maps a notification id to a NotificationModel with fixed texts, whose fire time is the current
 * clock plus a delay set for each id; any other id gives null. Both public methods take the same
 * arguments and give the same result.
 */
package notifications;

import com.example.vpn.domain.model.NotificationModel;

/**
 * Builds the reminder for a notification id, which the startup and splash lambdas hand to
 * setNotification; an id it does not know gives null (not scheduled). A tap on each opens the home
 * dialog that HomeScreenEffect shows for its action: 1003 the 100-minute dialog, 1005 to 1008 the
 * 120, 240, 360 and 480 minute offers. The startup schedules 1005 to 1008 on every start, so each
 * fires only after that many days without the app (2, 4, 6 and 8 days, the tiers' order;
 * SixInactiveDays is 1007's dialog); 1003 comes 100 minutes after it is scheduled. Like the
 * reminders BillingUtils.scheduleNotifications builds, the texts are in the code.
 */
public final class NotificationFactory {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86400000L;

    public static NotificationModel create(NotificationFactory factory, int notificationId) {
        // The clock is read once per call, so each delay counts from this call; calling again
        // later moves the fire time later.
        long now = System.currentTimeMillis();
        switch (notificationId) {
            case 1003:
                // 6,000,000 ms is 100 × 60,000 ms, which is 100 minutes.
                return new NotificationModel(1003, "An hour on us", "You have used the VPN for 100 minutes. Take one more hour.", now + 6000000L);
            case 1005:
                // DAY is a long, so the products stay long: 2 × DAY is 172,800,000 ms, and 8 × DAY
                // fits with no overflow.
                return new NotificationModel(1005, "120 minutes are waiting", "Come back and add two hours of VPN time.", now + 2 * DAY);
            case 1006:
                return new NotificationModel(1006, "240 minutes are waiting", "Come back and add four hours of VPN time.", now + 4 * DAY);
            case 1007:
                return new NotificationModel(1007, "We miss you", "Six days away: come back and add six hours of VPN time.", now + 6 * DAY);
            case 1008:
                return new NotificationModel(1008, "480 minutes are waiting", "Come back and add eight hours of VPN time.", now + 8 * DAY);
            default:
                // Any id not listed, 1004 for example, gives null.
                return null;
        }
    }

    /** create under the name the splash lambda calls it by. */
    public static NotificationModel buildNotification(NotificationFactory factory, int notificationId) {
        return create(factory, notificationId);
    }
}
