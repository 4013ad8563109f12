/*
 * Holds one static set of message strings that every FontLogger call shares.
 */
package graphics;

import java.util.HashSet;

public final class LoggedMessages {
    public static final HashSet messages = new HashSet<>();
}
