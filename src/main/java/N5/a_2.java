/*
 * One abstract method, so a lambda can supply the value.
 */
package N5;

/** Supplies a value. */
public interface a_2 {
    Object a();
}
