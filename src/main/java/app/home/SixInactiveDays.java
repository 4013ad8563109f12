/*
 * Stateless singleton marker extending ThemeDefaults; any two SixInactiveDays objects are equal,
 * with a fixed hash code and the class name as the string.
 */
package app.home;

public final class SixInactiveDays extends ThemeDefaults {
    public static final SixInactiveDays INSTANCE = new SixInactiveDays();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SixInactiveDays;
    }

    @Override
    public final int hashCode() {
        return 98730973;
    }

    @Override
    public final String toString() {
        return "SixInactiveDays";
    }
}
