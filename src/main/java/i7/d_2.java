/*
 * Returns a brand-new ConstraintLayoutScope on every call; nothing is cached, so each caller gets
 * its own scope.
 */
package i7;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

public final class d_2 {
    /** {@code d_2.r(composer)} when the slot is empty: a new ConstraintLayoutScope. */
    public static ConstraintLayoutScope r(Composer composer) {
        return new ConstraintLayoutScope();
    }
}
