/*
 * The insets Rect is final and starts empty, so its values are changed in place, never replaced.
 */
package K2;

import android.graphics.Rect;
import android.view.ViewGroup;

/** A list child's layout params with its decoration insets (b). */
public class L_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public L_2(int width, int height) {
        super(width, height);
    }
}
