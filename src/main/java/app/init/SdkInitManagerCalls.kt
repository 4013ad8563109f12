/*
 * Gives the start-up code the method and property names it calls on Firebase, Remote Config,
 * Messaging and the ads init gate. Each one forwards to the library call that does the job.
 */
package app.init

import app.ads.InitGate
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The start-up code's calls under the names it uses.

/** A Firebase component; Remote Config's comes from its stand-in, which Firebase does not list. */
fun FirebaseApp.getComponent(type: Class<*>): Any? =
    if (type == RemoteConfigComponent::class.java) RemoteConfigComponent.getInstance(applicationContext) else get(type)

/** Messaging's step before a topic is subscribed (the messaging instance itself). */
val FirebaseMessaging.h: Task<Any?>
    get() = Tasks.forResult(this)

/** Remote Config's defaults cache. */
val FirebaseRemoteConfig.defaultsStore: ConfigCacheClient
    get() = defaultConfigsCache

/**
 * Fetches and activates in one task. The task's Boolean is Remote Config's own result for whether
 * new values were activated.
 */
fun FirebaseRemoteConfig.fetchAndApply(): Task<Boolean> = fetchAndActivate()

/** withContext for a block in compiled form (a suspend lambda class). */
suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
    @Suppress("UNCHECKED_CAST") kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

/** Opens the gate when the ads SDK start has ended (also on failure): runs the queued blocks. */
fun InitGate.onAdsInitialized() {
    // The flag is set before the queued blocks run, so any block that checks isInitialized already
    // sees the gate open.
    isInitialized = true
    pendingBlocks.forEach { it.invoke() }
    // Clearing the list afterwards means a second call runs none of the blocks again. A block that
    // throws stops the loop and leaves the list uncleared.
    pendingBlocks.clear()
}
