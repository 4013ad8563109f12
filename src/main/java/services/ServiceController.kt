/*
 * Declares one callback with no arguments, which receivers call to signal that a broadcast
 * arrived.
 */
package services

/** A service told of each broadcast that BroadcastHandler kind 3 receives; the broadcast itself is not passed. */
interface ServiceController {
    fun onBroadcastReceived()
}
