/*
 * Another LazyValue subclass adding nothing; its factory passes through unchanged.
 */
package lazy;

import kotlin.jvm.functions.Function0;

/** LazyValue under the name the premium screens use. */
public final class LazyHolder extends LazyValue {
    public LazyHolder(Function0 factory) {
        super(factory);
    }
}
