/*
 * Supplies the event store's inputs and the backend registry for datatransport. ConfigModule kind
 * 0 gives the package name and kind 1 the schema manager. DaggerFactoryModule kind 0 builds the
 * SQLite event store from those two, and kind 1 builds the backend registry. In both classes any
 * kind other than 1 takes the else branch.
 */
package app.graph.factories

import android.content.Context
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory
import com.google.android.datatransport.runtime.dagger.internal.Provider
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory

/** Of the context [context]: kind 1, the event database's schema manager; kind 0, the package name. */
class ConfigModule(@JvmField val context: Provider<*>, @JvmField val kind: Int) : Provider<Any?> {
    /**
     * The unchecked cast applies to the held context provider in the kind 1 branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? = when (kind) {
        // The context provider itself, not its value, goes to SchemaManager_Factory together with
        // the database name and schema version factories. Calling get on that factory reads the
        // context and builds a new schema manager each time.
        1 -> SchemaManager_Factory.create(
            context as Provider<Context>,
            EventStoreModule_DbNameFactory.create(),
            EventStoreModule_SchemaVersionFactory.create()
        ).get()
        else -> EventStoreModule_PackageNameFactory.packageName(context.get() as Context)
    }
}

/**
 * Kind 1: the backend registry of context [first] and creation-context factory [second].
 * Kind 0: the SQLite event store of schema manager [first] and package name [second].
 */
class DaggerFactoryModule(
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val kind: Int
) : Provider<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? = when (kind) {
        // Kind 1 reads both providers now. The else branch reads first on every get, but passes
        // second on as a provider and does not read it.
        1 -> MetadataBackendRegistry_Factory.newInstance(first.get() as Context, second.get())
        else -> SQLiteEventStore_Factory.newInstance(
            TimeModule_EventClockFactory.eventClock(),
            TimeModule_UptimeClockFactory.uptimeClock(),
            EventStoreModule_StoreConfigFactory.storeConfig(),
            first.get(),
            second as javax.inject.Provider<String>
        )
    }
}
