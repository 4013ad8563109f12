/*
 * Mutable and without a constructor, so each field holds 0, false or null until assigned.
 */
package M0;

import java.util.List;

/** One pointer in an input event: id a, uptime b, screen position c, position d, down e, pressure f, type g, i, historical j, scroll delta k. */
public class v_2 {
    public long a;
    public long b;
    public long c;
    public long d;
    public boolean e;
    public float f;
    public int g;
    public boolean i;
    public List<?> j;
    public long k;
}
