/*
 * Immutable: a pointer's newer state needs a new instance, as all three fields are final.
 */
package M0;

/** A pointer's stored state: uptime a, position b, down c. */
public class u_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public u_2(long uptime, long position, boolean down) {
        a = uptime;
        b = position;
        c = down;
    }
}
