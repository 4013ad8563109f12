/*
 * Concrete NamedValue that pairs any value with a text tag and adds no behaviour of its own.
 */
package app.init;

public final class NamedEntry extends NamedValue {

    public NamedEntry(java.lang.Object value, java.lang.String tag) {
        super(value, tag);
    }
}
