/*
 * Wraps a drag that forwards each float delta to its callback, alongside helpers to pull the next
 * queued delta, shift a held offset and test a float for zero. The pieces share no state, and each
 * call stands alone.
 */
package app.ui.dispatch

import channels.EventChannel
import kotlin.math.abs

/** A drag that takes its deltas from a queue ([events]) and hands each one to [onDispatch]. */
class DispatchState(@JvmField val events: Any?, private val onDispatch: (Float) -> Unit) {
    fun dispatch(delta: Float) = onDispatch(delta)

    /**
     * receiveNext never waits: it takes whatever tryReceive yields at once, and a received value
     * that is not a Float fails the cast.
     */
    companion object {
        /** The next queued delta, or null when none is waiting. */
        @JvmStatic
        fun receiveNext(channel: EventChannel): Float? = channel.tryReceive().getOrNull() as Float?
    }
}

/** A held offset, moved by each delta. */
class ValueRange(@JvmField val offset: Float) {
    /**
     * Returns a new range and leaves this one unchanged: ValueRange(2f) + 3f has offset 5f.
     */
    operator fun plus(delta: Float): ValueRange = ValueRange(offset + delta)
}

/** Turns a held offset into a value and that value into a float. */
interface ValueConverter {
    fun transform(offset: Float): Any?
    fun toFloat(value: Any?): Float
}

/**
 * The bound is strict: 5e-7f counts as zero, while 1e-6f does not.
 */
object FloatUtils {
    /** True for a float within rounding error of zero. */
    @JvmStatic
    fun isZero(value: Float): Boolean = abs(value) < 1e-6f
}
