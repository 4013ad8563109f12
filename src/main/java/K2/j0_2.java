/*
 * Five abstract accessors; implementations decide how edges and positions are measured.
 */
package K2;

import android.view.View;

/** The bounds check's view of a layout: parent start and end, child count-free lookup, child edges. */
public interface j0_2 {
    int l();

    View n(int i);

    int b(View view);

    int o(View view);

    int c();
}
