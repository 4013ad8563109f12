/*
 * Attaches click listeners statically; the private constructor keeps the class from being
 * instantiated.
 */
package extensions;

import android.view.View;

/** Button helpers of the View-based screens. */
public final class ButtonUtils {
    private ButtonUtils() {
    }

    public static void setOnClick(View button, View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
