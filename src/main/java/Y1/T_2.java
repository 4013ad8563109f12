/*
 * Hands the insets to the view's own insets handling and wraps the returned insets in a new x0_2.
 */
package Y1;

import android.view.View;
import androidx.core.view.ViewCompat;

/** ViewCompat's insets dispatch under its short name. */
public final class T_2 {
    public static x0_2 i(View view, x0_2 insets) {
        return new x0_2(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
