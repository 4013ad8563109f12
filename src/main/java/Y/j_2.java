/*
 * A bare holder whose one public field is untyped and can be reassigned freely.
 */
package Y;

/** An input event: its pointers (b_5). */
public class j_2 {
    public Object b_5;
}
