/*
 * Roots the graph's context chain: a kind 1 instance holds the context, and a kind 0 instance
 * built over it yields the creation-context factory that the backend registry takes.
 */
package app.graph.modules

import android.content.Context
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory
import com.google.android.datatransport.runtime.dagger.internal.Provider
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory

/** Kind 1: the context [value] itself. Kind 0: the backends' creation-context factory of the context provider [value]. */
class ContextModule(@JvmField val value: Any?, @JvmField val kind: Int) : Provider<Any?> {
    /**
     * The unchecked cast applies only to the provider in the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? = when (kind) {
        // Returned uncast, so whatever was given comes back unchanged and the caller's cast
        // decides its type.
        1 -> value
        else -> CreationContextFactory_Factory.create(
            value as Provider<Context>,
            TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory.create()
        ).get()
    }
}
