/*
 * Supplies the comparator that the depth-sorted node set orders by.
 */
package S0;

import java.util.Comparator;

/** Layout-node helpers: the depth order (a), shallower nodes first, ties by identity. */
public final class o_2 {
    public static final Comparator<K_2> a = (l, r) -> {
        int byDepth = Integer.compare(l.depth(), r.depth());
        // At equal depth, for example both 3, identity hash codes decide, so two nodes compare
        // equal only when those hashes match.
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(l), System.identityHashCode(r));
    };
}
