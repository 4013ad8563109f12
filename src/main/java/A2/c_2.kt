/*
 * Wraps LocalBroadcastManager so in-process receivers are added and removed through short member
 * names.
 */
package A2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * LocalBroadcastManager under its short name: `A2.c_2.a(context)` is getInstance,
 * `.b(receiver, filter)` registerReceiver and `.d(receiver)` unregisterReceiver. A class (not a
 * typealias) because callers reach getInstance through the name itself.
 */
class c_2(val manager: LocalBroadcastManager) {
    /**
     * A receiver registered here only hears intents sent through this same manager, never system
     * broadcasts.
     */
    fun b(receiver: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(receiver, filter)

    /**
     * Removes the receiver from every filter it was registered with.
     */
    fun d(receiver: BroadcastReceiver) = manager.unregisterReceiver(receiver)

    companion object {
        // getInstance gives one manager per process, so every c_2 built here wraps the same one.
        @JvmStatic
        fun a(context: Context): c_2 = c_2(LocalBroadcastManager.getInstance(context))
    }
}
