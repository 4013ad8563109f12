/*
 * Builds a ClickGuard for the view; setListener installs the listener through it, so every click
 * passes the one-second guard.
 */
package clicks;

import android.view.View;

/** A view's click binding that lets a double tap through once (ClickGuard). */
public final class ClickBinder {
    private final ClickGuard guard;

    private ClickBinder(View view) {
        this.guard = ClickGuard.of(view);
    }

    public static ClickBinder of(View view) {
        return new ClickBinder(view);
    }

    public final void setListener(View.OnClickListener listener) {
        this.guard.onClick(listener);
    }
}
