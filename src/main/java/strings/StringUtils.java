/*
 * A static-only holder for a replace helper; the private constructor prevents instances.
 */
package strings;

/** String helpers as the decompiled callers name them. */
public final class StringUtils {
    private StringUtils() {
    }

    /** [text] with every [oldValue] replaced by [newValue]. */
    public static String replace(String text, String oldValue, String newValue) {
        // Replaces literally, not as a regex.
        return text.replace(oldValue, newValue);
    }
}
