/*
 * A TreeSet of layout nodes ordered only by the comparator passed in, so elements that compare
 * equal count as one.
 */
package S0;

import java.util.Comparator;
import java.util.TreeSet;

/** Layout nodes kept sorted by depth (TaskHolder kind 14: add, remove, toString). */
public class H0_2 extends TreeSet<K_2> {
    public H0_2(Comparator<K_2> order) {
        super(order);
    }
}
