/*
 * Exposes node.NodeSetters' factory and four setters as static raw function fields, so callers can
 * pass them where an untyped Function0 or Function2 is expected.
 */
package S0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.NodeSetters;

/** ComposeUiNode's companion under its short name: the node factory and the setters (node.NodeSetters). */
@SuppressWarnings("rawtypes")
public final class j_2 {
    public static final Function0 b = NodeSetters.factory;
    public static final Function2 d = NodeSetters.setModifier;
    public static final Function2 e = NodeSetters.setLocalMap;
    public static final Function2 f = NodeSetters.setMeasurePolicy;
    public static final Function2 g = NodeSetters.setCompositeKeyHash;
}
