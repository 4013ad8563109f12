/*
 * Immutable: every field is final and set once from the constructor.
 */
package M0;

import java.util.List;

/** A pointer change: current and previous uptime, position and down state, with the event's details. */
public class t_2 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final float e;
    public final long f;
    public final long g;
    public final boolean h;
    public final int i;
    public final boolean j;
    public final List<?> k;
    public final long l;

    public t_2(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int type, boolean flag, List<?> historical, long scrollDelta) {
        // Fields follow parameter order, so f, g and h hold the previous uptime, position and down
        // state and l the scroll delta; k keeps the caller's list itself.
        a = id;
        b = uptime;
        c = position;
        d = down;
        e = pressure;
        f = previousUptime;
        g = previousPosition;
        h = previousDown;
        i = type;
        j = flag;
        k = historical;
        l = scrollDelta;
    }
}
