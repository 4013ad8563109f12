/*
 * Gives TaskRunner other names for several things: DeviceContext's zone data, a job's activity
 * check, lifecycle event dispatch, and ProcessLifecycleOwner's private counters and flags. The
 * counters and flags are read and written by reflection on their field names.
 */
package app.async.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.vpn.status.DeviceContext
import kotlinx.coroutines.Job

// Members TaskRunner calls under other names.

/** The ping check's zone: DeviceContext's city part of the default time zone id. */
val DeviceContext.currentZoneId: String
    get() = localCity

/** The ping check's Russian zones: DeviceContext's city names. */
val DeviceContext.russianZoneIds: Array<String>
    get() = cityNames

/** Kind 9: the fallback comes in only while the primary job is active. */
fun Job.isRunning(): Boolean = isActive

/** Kind 15: the process lifecycle's events go to its registry. */
fun LifecycleRegistry.e(event: Lifecycle.Event) = handleLifecycleEvent(event)

// Kind 15 reads ProcessLifecycleOwner's private state: a started and b resumed activities, c pause
// sent, d stop sent, f its registry.
private fun processField(name: String) =
    androidx.lifecycle.ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each access repeats the field lookup and setAccessible; a renamed field throws
 * NoSuchFieldException.
 */
val androidx.lifecycle.ProcessLifecycleOwner.a: Int
    get() = processField("startedCounter").getInt(this)

val androidx.lifecycle.ProcessLifecycleOwner.b: Int
    get() = processField("resumedCounter").getInt(this)

/**
 * The setter writes the private flag directly, outside the owner's own update paths.
 */
var androidx.lifecycle.ProcessLifecycleOwner.c: Boolean
    get() = processField("pauseSent").getBoolean(this)
    set(value) = processField("pauseSent").setBoolean(this, value)

var androidx.lifecycle.ProcessLifecycleOwner.d: Boolean
    get() = processField("stopSent").getBoolean(this)
    set(value) = processField("stopSent").setBoolean(this, value)

/**
 * This is the owner's own registry, so events sent through e reach the process lifecycle's
 * observers.
 */
val androidx.lifecycle.ProcessLifecycleOwner.f: LifecycleRegistry
    get() = processField("registry").get(this) as LifecycleRegistry
