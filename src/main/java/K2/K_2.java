/*
 * o is a plain field holding whatever width was last assigned; subclasses supply children and
 * paddings.
 */
package K2;

import android.view.View;

/** A list's layout manager as the bounds check reads it: width o, child u(i), left padding G(), right padding D(). */
public abstract class K_2 {
    public int o;

    public abstract View u(int i);

    public abstract int G();

    public abstract int D();
}
