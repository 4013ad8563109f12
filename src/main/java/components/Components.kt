/*
 * Maps Firebase component and dependency flags to small integer codes, and defines the graph node,
 * the provided-interface key and the cycle error that sorting by dependency uses.
 */
package components

import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified

/** Firebase's component under the name c_2.sortByDependency uses. */
typealias Component = com.google.firebase.components.Component<*>

/** The component's stored kind as the sort reads it: 0 a single value, 1 a set element. */
val Component.instantiation: Int
    get() = if (isValue) 0 else 1

/** The dependency's stored injection: 0 direct, 1 provider, 2 deferred. */
val Dependency.injection: Int
    get() = when {
        // Direct is tested before deferred, so this order decides the code for any dependency that
        // reports both.
        isDirectInjection -> 0
        isDeferred -> 2
        else -> 1
    }

/** The dependency's stored type: 0 optional, 1 required, 2 set. */
val Dependency.type: Int
    get() = when {
        // Set is tested first, so a set dependency gets 2 whatever its required flag is.
        isSet -> 2
        isRequired -> 1
        else -> 0
    }

/**
 * Gives the Kotlin-escaped interface property a plain name that can be used without backticks.
 */
val Dependency.anInterface: Qualified<*>
    get() = `interface`

/** A component in the dependency graph, with the edges both ways. */
class ComponentNode(@JvmField val component: Component) {
    /**
     * Edges are kept both ways, so a sort can go from a node to what it needs and to what needs
     * it; HashSet drops duplicate edges.
     */
    @JvmField val dependencies: MutableSet<ComponentNode> = HashSet()
    @JvmField val dependents: MutableSet<ComponentNode> = HashSet()
}

/** An interface as provided: by single components or as a set element. */
data class ProvidedKey(val anInterface: Qualified<*>, val isSet: Boolean)

/** Thrown when the components depend on each other in a cycle. */
class DependencyCycleException(message: String) : RuntimeException(message)
