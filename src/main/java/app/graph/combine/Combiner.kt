/*
 * Builds datatransport's default scheduler lazily. Each get reads all five providers and passes
 * their values to DefaultScheduler_Factory, so every call returns a new scheduler unless the
 * Combiner is wrapped in a caching provider.
 */
package app.graph.combine

import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.dagger.internal.Provider
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.concurrent.Executor

/** The runtime's default scheduler, built from the executor, backends, work scheduler and store. */
class Combiner(
    @JvmField val executor: Provider<*>,
    @JvmField val backends: Provider<*>,
    @JvmField val workScheduler: Provider<*>,
    @JvmField val store: Provider<*>,
    @JvmField val guard: Provider<*>
) : Provider<Any?> {
    /**
     * Values are cast in constructor order: executor, backends, work scheduler, store, guard. A
     * provider of the wrong type throws ClassCastException only here, when get runs.
     */
    override fun get(): Any? = DefaultScheduler_Factory.newInstance(
        executor.get() as Executor,
        backends.get() as BackendRegistry,
        workScheduler.get() as WorkScheduler,
        store.get() as EventStore,
        guard.get() as SynchronizationGuard
    )
}
