/*
 * Counts frames by their rounded total duration: while the lowest trackingFlags bit is set, each
 * callback adds one to that millisecond value in histogram slot 0.
 */
package metrics

import android.util.SparseIntArray
import android.view.FrameMetrics
import android.view.Window
import messaging.MessagingState

/** Adds each frame's total duration (in ms) to the state's histogram when total tracking (flag 1) is on. */
class FrameMetricsListener(@JvmField val state: MessagingState) : Window.OnFrameMetricsAvailableListener {
    override fun onFrameMetricsAvailable(window: Window, frameMetrics: FrameMetrics, dropCountSinceLastInvocation: Int) {
        if (state.trackingFlags and 1 != 0) {
            val histogram = state.metrics[0] ?: SparseIntArray().also { state.metrics[0] = it }
            // Rounds nanoseconds to the nearest millisecond: 16,600,000 plus 500,000, divided by
            // 1,000,000, gives 17.
            val ms = ((frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) + 500000L) / 1000000L).toInt()
            histogram.put(ms, histogram.get(ms) + 1)
        }
    }
}
