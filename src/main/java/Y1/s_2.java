/*
 * Implementations receive the view and the wrapped insets, and may return the same wrapper or a
 * new one.
 */
package Y1;

import android.view.View;

/** Listens for window insets reaching a view and returns the insets left for its children. */
public interface s_2 {
    x0_2 g(View view, x0_2 insets);
}
