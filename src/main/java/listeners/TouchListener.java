/*
 * Returning true consumes every event, down included, so the overlay's own touch and click
 * handling never runs either.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

/** The feedback overlay's touches: taken, so nothing under the overlay gets them. */
public final class TouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
