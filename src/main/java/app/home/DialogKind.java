package app.home;

/**
 * The home screen's dialog that DispatchAction kind 3 opens (ActionLambda's disconnect tap).
 * Stateless singleton; all instances compare equal.
 */
public final class DialogKind extends ThemeDefaults {
    public static final DialogKind INSTANCE = new DialogKind();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DialogKind;
    }

    @Override
    public final int hashCode() {
        return "DialogKind".hashCode();
    }

    @Override
    public final String toString() {
        return "DialogKind";
    }
}
