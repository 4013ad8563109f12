/*
 * Wraps a view's root window insets in x0_2 and passes null through, so every caller must handle
 * the detached case.
 */
package Y1;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** ViewCompat's root window insets under its short name; null while the view is detached. */
public final class L_2 {
    public static x0_2 a(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new x0_2(insets);
    }
}
