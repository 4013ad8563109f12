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
