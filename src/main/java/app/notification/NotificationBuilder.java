/*
 * A NotificationCompat.Builder whose public fields are set directly and copied into the builder
 * only inside build(). Values changed after a build therefore need another build() to take effect.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with the fields the timers set directly (title, text, priority,
 * content intent, and a notification whose small icon they set); build() carries them over.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public PendingIntent contentIntent;
    /**
     * Only this notification's icon is read, in build(); its other fields are not used.
     */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** The text as the builder keeps it (cut to the builder's length limit). */
    public static CharSequence styled(CharSequence text) {
        // limitCharSequenceLength is the builder's protected static helper, reachable here because
        // this class extends the builder.
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        // Null fields pass through and clear any title or text set earlier with the builder's own
        // setters. An unset priority is 0, PRIORITY_DEFAULT.
        setContentTitle(contentTitle);
        setContentText(contentText);
        setPriority(priority);
        setContentIntent(contentIntent);
        // 0 means no icon was set, so an icon set earlier through setSmallIcon is kept.
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        return super.build();
    }
}
