/*
 * y(n, text) returns text's first n characters, or all of it if shorter; a negative n throws.
 */
package kotlin.text;

/** The standard library's String.take under its short name, with the count first. */
public final class C_2 {
    private C_2() {
    }

    public static String y(int n, String text) {
        return StringsKt.take(text, n);
    }
}
