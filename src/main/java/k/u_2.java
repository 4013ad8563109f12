/*
 * Plain mutable holder with public fields only; each stays null until some caller assigns it.
 */
package k;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** The activity window's decor state the status guard reads: action mode view v, temp rects c0 and d0, context k_3. */
public class u_2 {
    public View v;
    public Rect c0;
    public Rect d0;
    public Context k_3;
}
