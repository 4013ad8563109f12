/*
 * Exposes node.NodeSetters' factory and setters as static fields with function types. The casts
 * check only that each value is a function of the right arity; parameter types are not checked.
 */
package app.node

/** ComposeUiNode's factory and setters (node.NodeSetters) under the names ContentLambda reads. */
@Suppress("UNCHECKED_CAST")
object NodeSetters {
    @JvmField val NodeFactory = node.NodeSetters.factory as () -> Any?
    @JvmField val SetMeasurePolicy = node.NodeSetters.setMeasurePolicy as Any?.(Any?) -> Unit
    @JvmField val SetLocalMap = node.NodeSetters.setLocalMap as Any?.(Any?) -> Unit
    @JvmField val SetKeyHash = node.NodeSetters.setCompositeKeyHash as Any?.(Any?) -> Unit
    @JvmField val SetModifier = node.NodeSetters.setModifier as Any?.(Any?) -> Unit
}
