/*
 * The view is final and fixed at construction; subclasses decide recycling and the ignore flag.
 */
package K2;

import android.view.View;

/** A list item holder: its view (a), recyclable flag (n) and ignore flag (h). */
public abstract class Z_2 {
    public final View a;

    public Z_2(View view) {
        a = view;
    }

    public abstract void n(boolean recyclable);

    public abstract boolean h();
}
