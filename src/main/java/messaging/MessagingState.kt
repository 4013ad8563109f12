/*
 * Shared with FrameMetricsListener: nine histogram slots made on demand, the tracked activities, a
 * listener, and trackingFlags bits that choose what gets recorded.
 */
package messaging

import android.util.SparseIntArray

/** Frame metrics tracking state: per-metric duration histograms, tracked activities, the listener. */
class MessagingState {
    @JvmField
    var metrics: Array<SparseIntArray?> = arrayOfNulls(9)

    @JvmField
    var activities: ArrayList<Any> = ArrayList()

    @JvmField
    var listener: Any? = null

    @JvmField
    var trackingFlags: Int = 0
}
