/*
 * Writes warnings to Android's log under the LOTTIE tag. It checks and fills the static set in
 * LoggedMessages, and a message enters the set only after it has been logged.
 */
package graphics;

import android.util.Log;

import java.util.HashSet;

// Logs each distinct warning message only once.
public abstract class FontLogger {
    public static final LoggedMessages cache = new LoggedMessages();

    public static void warn(String msg) {
        cache.getClass();
        HashSet set = LoggedMessages.messages;
        if (set.contains(msg)) return;
        Log.w("LOTTIE", msg, null);
        set.add(msg);
    }

    public static void warnWithCause(String msg, Throwable throwable) {
        cache.getClass();
        HashSet set = LoggedMessages.messages;
        // Repeats are matched on the text alone, so the same message with a different throwable is
        // dropped.
        if (set.contains(msg)) return;
        Log.w("LOTTIE", msg, throwable);
        set.add(msg);
    }

    public static void touch() {
        cache.getClass();
    }
}
