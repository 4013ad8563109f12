/*
 * A thin wrapper over WindowInsetsCompat that exposes the system window insets one side at a time,
 * with f building a replaced copy.
 */
package Y1;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as the insets listeners read them: left b(), top d(), right c(), bottom a(). */
public class x0_2 {
    public final WindowInsetsCompat insets;

    public x0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    /**
     * Returns a new wrapper and leaves this one unchanged; for example, f(0, d(), 0, a()) keeps
     * only the top and bottom insets.
     */
    public x0_2 f(int left, int top, int right, int bottom) {
        return new x0_2(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
