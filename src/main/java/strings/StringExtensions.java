/*
 * Stateless static string helpers that Java can call; the private constructor blocks instances.
 */
package strings;

import java.util.Locale;

/** Kotlin's String.replace and capitalize, as the home's Java calls them. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** Every occurrence of [oldValue] in [text] replaced by [newValue]. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** [text] with its first letter in upper case ("minutes" gives "Minutes"). */
    public static String capitalize(String text) {
        // An empty string is returned as is, since substring(0, 1) would throw on it.
        if (text.isEmpty()) {
            return text;
        }
        // Uses the device's default locale, so the result follows that locale's case rules.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }
}
