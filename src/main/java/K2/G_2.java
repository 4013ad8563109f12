/*
 * Plain mutable holder; both coordinates start at 0 until assigned.
 */
package K2;

/** An item's recorded place: left (a) and top (b). */
public class G_2 {
    public int a;
    public int b;
}
