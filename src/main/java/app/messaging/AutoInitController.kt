/*
 * Holds state for several unrelated jobs, picked by the constructor or field assignments used: the
 * Firebase Messaging auto-init setting, a user-metadata keys holder, SQLite open-helper arguments,
 * a DiskLruCache entry editor, a background timer and a tracker of changed observation counts. The
 * four generic fields hold a different type in each role, and every method casts them to the type
 * its role expects. Auto-init is read lazily: isAutoInitEnabled calls ensureLoaded, which reads
 * storage once and keeps the result. The editor methods require this object to be the entry's
 * current editor.
 */
package app.messaging

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import disklru.DiskLruCache
import disklru.Entry
import eventbus.EventBus
import keys.KeysMap
import metadata.UserMetadata
import sqlite.OpenHelperCallback
import java.io.File
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

// One holder class shared by several roles; each constructor decides what the fields hold.
class AutoInitController {
    @JvmField
    var owner: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var cached: Any? = null

    /**
     * Means "already loaded" for auto-init, "internal" for metadata keys, "running" for the timer
     * and "changes pending" for takeChanges.
     */
    @JvmField
    var active = false

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        ensureLoaded()
        // A null cached value means that neither the preferences nor the manifest set the flag. In
        // that case the app-wide data-collection default decides.
        val enabled = cached as Boolean?
        return enabled ?: (owner as FirebaseMessaging).firebaseApp.isDataCollectionDefaultEnabled()
    }

    @Synchronized
    fun ensureLoaded() {
        if (active) return
        cached = readAutoInitSetting()
        // When no setting is stored, a handler is subscribed on the event bus's own executor.
        // active is still set afterwards, so storage is not read again.
        if (cached == null) {
            val handler = com.facebook.i_2(23)
            val eventBus = state as EventBus
            eventBus.subscribe(eventBus.executor, handler)
        }
        active = true
    }

    fun readAutoInitSetting(): Boolean? {
        val app = (owner as FirebaseMessaging).firebaseApp
        app.checkNotDeleted()
        val ctx = app.applicationContext
        val prefs = ctx.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        // A value saved in preferences wins over manifest metadata. A missing package or meta-data
        // key falls through to null.
        if (prefs.contains("auto_init")) {
            return prefs.getBoolean("auto_init", false)
        }
        try {
            val packageManager = ctx.packageManager
            if (packageManager != null) {
                val packageInfo = packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                if (packageInfo != null) {
                    val metaData = packageInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return packageInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (_: PackageManager.NameNotFoundException) {
        }
        return null
    }

    constructor(owner: UserMetadata, active: Boolean) {
        this.owner = owner
        // cached starts as an empty AtomicReference, and the keys map's reference starts with its
        // mark set to false.
        cached = AtomicReference<Any?>(null)
        this.active = active
        // Internal entries get the larger size limit.
        val keysMap = KeysMap(if (active) 8192 else 1024)
        state = AtomicMarkableReference(keysMap, false)
    }

    constructor(context: Context, name: String?, callback: OpenHelperCallback, active: Boolean) {
        state = context
        cached = name
        owner = callback
        this.active = active
    }

    constructor(cache: DiskLruCache, entry: Entry) {
        owner = cache
        state = entry
        // Written flags, one per cache value, are kept only for an entry that is not yet readable.
        // A readable entry leaves cached null.
        cached = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor()

    @Throws(IOException::class)
    fun finishEdit() {
        // Passes false to completeEdit; any IOException from it propagates to the caller.
        DiskLruCache.completeEdit(owner as DiskLruCache, this, false)
    }

    fun getFile(): File {
        val file = synchronized(owner as DiskLruCache) {
            val entry = state as Entry
            // Only the entry's current editor may get a file. Any other editor gets an
            // IllegalStateException.
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            // Under the cache lock, a new entry has index 0 marked as written, and mkdirs makes
            // sure the directory exists before the dirty file is returned.
            if (!entry.readable) {
                (cached as BooleanArray)[0] = true
            }
            val dirtyFile = entry.dirtyFiles[0]
            (owner as DiskLruCache).directory.mkdirs()
            dirtyFile
        }
        return file
    }

    fun stopTimer() {
        val context = cached as Context
        try {
            // The connection time is reset only for premium users or those who visited the plan;
            // others keep it. Any exception, including from a null context, is caught and the
            // method returns silently, so shutdownNow is skipped if an earlier step throws.
            if (context.getSharedPreferences("venture_vpn", 0).getBoolean("is_premium", false)
                || context.getSharedPreferences("venture_vpn", 0).getBoolean("user_visited_whole_crm_plan", false)
            ) {
                context.getSharedPreferences("venture_vpn", 0).edit().putLong("vpn_connection_time", 0L).apply()
            }
            active = false
            (state as ScheduledExecutorService).shutdownNow()
            Log.d("BackgroundTimer", "Timer stopped.")
        } catch (_: Exception) {
        }
    }

    fun takeChanges(): IntArray? {
        synchronized(this) {
            // When active is false, nothing is pending and the call returns null without touching
            // the arrays.
            if (active) {
                val counts = state as LongArray
                var index = 0
                // Example: counts [3, 0] with previous [false, true] give [1, 2], and previous
                // becomes [true, false]. Once active is set again, the same counts give [0, 0].
                // owner and cached must be at least as long as counts.
                for (count in counts) {
                    val hasChanged = count > 0L
                    val previous = cached as BooleanArray
                    // 1 = newly observed, 2 = no longer observed, 0 = unchanged
                    if (hasChanged != previous[index]) {
                        (owner as IntArray)[index] = if (hasChanged) 1 else 2
                    } else {
                        (owner as IntArray)[index] = 0
                    }
                    previous[index] = hasChanged
                    index++
                }
                active = false
                // A clone is returned so the caller cannot change the array that later calls
                // reuse. active was reset just before, so calls return null until it is set again.
                return (owner as IntArray).clone()
            }
        }
        return null
    }
}
