/*
 * Checks whether the device is online through the context held by Messaging, and schedules the
 * sync runnable on one background thread after a delay given in seconds. Every instance shares
 * that thread through the companion object.
 */
package com.google.firebase.messaging

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Firebase Messaging's token sync task (package-private SyncTask in the served library) under
 * the short name BroadcastHandler kind 1 casts to: [c] the messaging side, whose context [c].b
 * registers the connectivity receiver; [a] tells whether the device is online; [b] runs the
 * sync after a delay in seconds.
 */
class w_2(@JvmField val c: Messaging, private val sync: Runnable) {

    /** The messaging side: [b] its application context. */
    class Messaging(@JvmField val b: Context)

    /**
     * activeNetworkInfo and isConnected are deprecated platform APIs; the suppression covers their
     * use in a().
     */
    @Suppress("DEPRECATION")
    fun a(): Boolean {
        /**
         * A missing ConnectivityManager, or no active network, makes the method return false.
         */
        val manager = c.b.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected
    }

    fun b(delaySeconds: Long) {
        // All instances share one single-thread executor, so scheduled syncs run one after another
        // and never in parallel.
        executor.schedule(sync, delaySeconds, TimeUnit.SECONDS)
    }

    private companion object {
        /**
         * Created once, when the companion is first used, and then shared by every w_2 in the
         * process.
         */
        val executor = Executors.newSingleThreadScheduledExecutor()
    }
}
