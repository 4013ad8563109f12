/*
 * Gives Hilt's internal component types local names and adds supply, an extension that fetches a
 * manager's generated component for entry-point lookups.
 */
package injection

import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's component types under the names c_2.findComponentOfType uses (the same lookup as Hilt's
 * EntryPoints.get): a generated component is cast to the entry point, a component manager is
 * asked for its component.
 */
typealias ComponentHolder = GeneratedComponent

typealias ComponentSupplier = GeneratedComponentManager<*>

/** The component that the manager holds. */
fun ComponentSupplier.supply(): Any = generatedComponent()
