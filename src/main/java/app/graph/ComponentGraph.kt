/*
 * Wires part of datatransport's runtime by hand. Each class is a Provider whose get builds one
 * runtime object from the providers it holds, so a graph is put together by nesting providers, and
 * nothing is built until get is called. Kind fields pick which object a class builds. Clocks are
 * not held: each get takes fresh event and uptime clocks from TimeModule's factories.
 * ComponentGraph only holds the top-level parts, all lateinit, so reading one before it is set
 * throws UninitializedPropertyAccessException.
 */
package app.graph

import app.graph.factories.ConfigModule
import app.graph.modules.ContextModule
import com.google.android.datatransport.runtime.TransportRuntime_Factory
import com.google.android.datatransport.runtime.dagger.internal.Provider
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory
import android.content.Context

/**
 * The transport runtime's object graph (datatransport's TransportRuntimeComponent), as
 * AppStartupComponent.buildComponentGraph wires it: each field is a provider of one part.
 */
class ComponentGraph {
    /** The executor provider. */
    lateinit var modules: Provider<*>
    /** The application context. */
    lateinit var contextModule: ContextModule
    /** The backend registry provider. */
    lateinit var factory: Provider<*>
    /** The schema manager provider. */
    lateinit var configModule: ConfigModule
    /** The event store provider. */
    lateinit var store: Provider<*>
    /** The transport runtime provider. */
    lateinit var runtime: Provider<*>
}

/** The runtime's executor factory (ExecutionModule). */
object Modules {
    /**
     * A single provider shared by every user of Modules, created the first time the object is
     * used.
     */
    @JvmField
    val defaultInstance: Provider<*> = ExecutionModule_ExecutorFactory.create()
}

/** The scheduler config (SchedulingConfigModule), on the event clock. */
class TimeModule(@JvmField val kind: Int) : Provider<Any?> {
    /**
     * Each get builds a new scheduler config from a new event clock; nothing is cached in this
     * class.
     */
    override fun get(): Any? = SchedulingConfigModule_ConfigFactory.config(TimeModule_EventClockFactory.eventClock())
}

/**
 * Kind 1: the work scheduler of context [first], event store [second] and config [third].
 * Kind 0: the transport runtime of scheduler [first], uploader [second] and work initializer [third].
 */
class ServiceBinding(
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val third: Provider<*>,
    @JvmField val kind: Int
) : Provider<Any?> {
    /**
     * Every kind other than 1, not just 0, builds the transport runtime.
     */
    override fun get(): Any? = when (kind) {
        // The providers are cast in order to context, event store and scheduler config. A provider
        // of the wrong type fails with ClassCastException at get, not at construction.
        1 -> SchedulingModule_WorkSchedulerFactory.workScheduler(
            first.get() as Context,
            second.get() as EventStore,
            third.get() as SchedulerConfig,
            TimeModule_UptimeClockFactory.uptimeClock()
        )
        else -> TransportRuntime_Factory.newInstance(
            TimeModule_EventClockFactory.eventClock(),
            TimeModule_UptimeClockFactory.uptimeClock(),
            first.get() as com.google.android.datatransport.runtime.scheduling.Scheduler,
            second.get() as Uploader,
            third.get() as WorkInitializer
        )
    }
}
