/*
 * Plain holder with one public untyped field, null until assigned.
 */
package l3;

/** A billing connection's holder of its service (b). */
public class f_2 {
    public Object b;
}
