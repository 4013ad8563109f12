/*
 * An immutable pair of a w.q_2 and a Y.j_2, set once by the constructor.
 */
package b4;

/** The changes of one input event, with the event. */
public class q_2 {
    public final w.q_2 a;
    public final Y.j_2 b;

    public q_2(w.q_2 changes, Y.j_2 event) {
        a = changes;
        b = event;
    }
}
