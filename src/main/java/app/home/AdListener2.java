package app.home;

/**
 * The home screen's dialog that DispatchAction's ad kinds (2, 4, 5, 16, 21) open.
 * Stateless singleton; all instances compare equal.
 */
public final class AdListener2 extends ThemeDefaults {
    public static final AdListener2 INSTANCE = new AdListener2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AdListener2;
    }

    @Override
    public final int hashCode() {
        return "AdListener2".hashCode();
    }

    @Override
    public final String toString() {
        return "AdListener2";
    }
}
