/*
 * The same shape as f_2: one no-argument method a that returns an Object.
 */
package t6;

/** Supplies a value. */
public interface g_2 {
    Object a();
}
