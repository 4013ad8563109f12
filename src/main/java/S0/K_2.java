/*
 * An abstract node that the depth comparator and the depth-sorted set read.
 */
package S0;

/** A layout node as the depth-sorted set reads it: attached (H) and its depth in the tree. */
public abstract class K_2 {
    public abstract boolean H();

    public abstract int depth();
}
