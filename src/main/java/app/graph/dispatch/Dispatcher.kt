/*
 * Builds two parts of the datatransport runtime from providers it holds: the Uploader from seven
 * providers plus fresh clocks, and the WorkInitializer from four. Both take the executor, store,
 * work scheduler and guard, so a graph that gives them the same cached providers makes them share
 * those objects. Nothing is built until get is called, and each get builds a new instance.
 */
package app.graph.dispatch

import android.content.Context
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.dagger.internal.Provider
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory
import java.util.concurrent.Executor

/** The runtime's uploader, which sends stored events to their backends. */
class Dispatcher(
    @JvmField val context: Provider<*>,
    @JvmField val backends: Provider<*>,
    @JvmField val store: Provider<*>,
    @JvmField val workScheduler: Provider<*>,
    @JvmField val executor: Provider<*>,
    @JvmField val guard: Provider<*>,
    @JvmField val metricsStore: Provider<*>
) : Provider<Any?> {
    /**
     * Arguments follow Uploader_Factory's order: context, backends, store, work scheduler,
     * executor, guard, then the event and uptime clocks made here, then the metrics store. Every
     * get asks each provider again, so providers that are not cached build new parts as well.
     */
    override fun get(): Any? = Uploader_Factory.newInstance(
        context.get() as Context,
        backends.get() as BackendRegistry,
        store.get() as EventStore,
        workScheduler.get() as WorkScheduler,
        executor.get() as Executor,
        guard.get() as SynchronizationGuard,
        TimeModule_EventClockFactory.eventClock(),
        TimeModule_UptimeClockFactory.uptimeClock(),
        metricsStore.get() as ClientHealthMetricsStore
    )
}

/** The runtime's work initializer, which reschedules the stored events' uploads. */
class Scheduler(
    @JvmField val executor: Provider<*>,
    @JvmField val store: Provider<*>,
    @JvmField val workScheduler: Provider<*>,
    @JvmField val guard: Provider<*>
) : Provider<Any?> {
    /**
     * Only four providers are needed here, with no clocks or context. A provider of the wrong type
     * throws ClassCastException at get, not when the Scheduler is created.
     */
    override fun get(): Any? = WorkInitializer_Factory.newInstance(
        executor.get() as Executor,
        store.get() as EventStore,
        workScheduler.get() as WorkScheduler,
        guard.get() as SynchronizationGuard
    )
}
