/*
 * Both queues are final lists created empty with each animator, so their contents change but the
 * lists never do.
 */
package K2;

import java.util.ArrayList;

/** The list's item animator: queued additions (h) and removals (i), a move (g), a reset (l). */
public abstract class i_2 {
    public final ArrayList<Z_2> h = new ArrayList<>();
    public final ArrayList<Z_2> i = new ArrayList<>();

    public abstract boolean g(Z_2 holder, int fromX, int fromY, int toX, int toY);

    public abstract void l(Z_2 holder);
}
