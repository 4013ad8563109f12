/*
 * Subclass adding nothing; the factory goes straight to LazyValue.
 */
package lazy;

import kotlin.jvm.functions.Function0;

/** LazyValue under the name some fragments use. */
public final class Lazy extends LazyValue {
    public Lazy(Function0 factory) {
        super(factory);
    }
}
