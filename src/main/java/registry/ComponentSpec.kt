package registry

/** A component's declaration: what it provides, what it needs, and the factory that makes it. */
class ComponentSpec(
    val name: String?,
    val providedInterfaces: Set<Any?>,
    val dependencies: Set<Any?>,
    val instantiation: Int,
    val type: Int,
    val factory: Any?,
    val publishedEvents: Set<Any?>
)
