/*
 * The factory field doubles as the not-yet-made flag.
 */
package lazy;

import kotlin.jvm.functions.Function0;

/** A value its factory makes on the first getValue; later calls return the same one. */
public class LazyValue {
    private Function0 factory;
    private Object value;

    public LazyValue(Function0 factory) {
        this.factory = factory;
    }

    public final Object getValue() {
        if (this.factory != null) {
            this.value = this.factory.invoke();
            // Clearing factory marks the value made and drops what the factory captured; a null
            // result stays cached, since the check is on factory.
            this.factory = null;
        }
        return this.value;
    }
}
