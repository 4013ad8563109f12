/*
 * b always throws, so code after a call never runs.
 */
package P0;

/** Precondition failures: b throws IllegalStateException with the message. */
public final class a_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
