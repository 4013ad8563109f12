/*
 * Holds one f_2 in the final field a, which the constructor sets.
 */
package o6;

/** Wraps a result. */
public class b_2 {
    public final f_2 a;

    public b_2(f_2 result) {
        a = result;
    }
}
