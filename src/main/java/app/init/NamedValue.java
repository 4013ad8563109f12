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

    /**
     * The value under the name the server-list callers read a success by.
     */
    public final java.lang.Object getData() {
        return value;
    }

    /**
     * The tag under the name the server-list callers read a failure by.
     */
    public final java.lang.String getMessage() {
        return tag;
    }
}
