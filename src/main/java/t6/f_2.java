/*
 * A no-argument interface whose single method a returns an Object.
 */
package t6;

/** Supplies a result. */
public interface f_2 {
    Object a();
}
