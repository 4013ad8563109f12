/*
 * Static-only helper with a private constructor; a null part is joined as the text "null".
 */
package joining;

/** String joins as the decompiled callers make them. */
public final class Concat {
    private Concat() {
    }

    /** The three parts joined in order. */
    public static String of(String first, String second, String third) {
        return first + second + third;
    }
}
