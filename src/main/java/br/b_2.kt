/*
 * generatedComponent always returns a(), so an implementer supplies only a() and Hilt's lookups
 * through this interface see whatever a() returns.
 */
package br

import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's GeneratedComponentManager: [a] is the component that this object holds (the Application's,
 * an activity's), which EntryPoints.get looks entry points up in.
 */
interface b_2 : GeneratedComponentManager<Any?> {
    fun a(): Any?

    override fun generatedComponent(): Any? = a()
}
