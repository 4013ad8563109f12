/*
 * onClick wraps the listener so a click is forwarded only a second or more after the last
 * forwarded one, timed by elapsedRealtime.
 */
package clicks;

import android.os.SystemClock;
import android.view.View;

/**
 * A view's click listener that lets one click through and ignores those that follow it within a
 * second (a double tap runs the action once).
 */
public final class ClickGuard {
    private final View view;
    private long lastClickTime;

    private ClickGuard(View view) {
        this.view = view;
    }

    public static ClickGuard of(View view) {
        return new ClickGuard(view);
    }

    public final void onClick(View.OnClickListener listener) {
        this.view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            // Clicks at 5000, 5600 and 6100 ms forward the first and third; 5600 is only 600 ms
            // after 5000.
            if (now - this.lastClickTime < 1000L) {
                return;
            }
            this.lastClickTime = now;
            listener.onClick(v);
        });
    }
}
