/*
 * The aliases let the view-model factory name these two types from this package.
 */
package factory

/** The retained component's names as TypedWrapper's view-model factory uses them. */
typealias ComponentModule = components.ComponentModule
typealias ComponentViewModel = zq.d_2
