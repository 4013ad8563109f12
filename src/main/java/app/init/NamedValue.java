package app.init;

/**
 * Immutable value paired with a string tag; both may be null.
 */
public abstract class NamedValue {
    public final java.lang.Object value;
    public final java.lang.String tag;

    public NamedValue(java.lang.Object value, java.lang.String tag) {
        super();
        this.value = value;
        this.tag = tag;
    }
}
