/*
 * Passes the kind unchanged to adapters.AdapterFactory and adds nothing else.
 */
package providers;

/** adapters.AdapterFactory under the name the language screen uses. */
public final class AdapterFactory extends adapters.AdapterFactory {
    public AdapterFactory(int kind) {
        super(kind);
    }
}
