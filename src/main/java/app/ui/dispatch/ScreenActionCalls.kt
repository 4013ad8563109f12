/*
 * Gives drag and scroll code small state holders and conversions between floats and packed Offset
 * values. SliderScale turns a one-axis delta into a packed Offset and back, and a ScrollDispatcher
 * consumes such packed deltas. toRoot maps a packed local position into root coordinates. The Ref
 * extensions let captured variables be read and written as value.
 */
package app.ui.dispatch

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.packed.PackedValue
import kotlin.jvm.internal.Ref

/** A captured long `var`'s value. */
var Ref.LongRef.value: Long
    get() = element
    set(v) { element = v }

/** A captured float `var`'s value. */
var Ref.FloatRef.value: Float
    get() = element
    set(v) { element = v }

/** Where [packed] (a position in this layout) stands in the root, packed the same way. */
fun LayoutCoordinates.toRoot(packed: Long): Long = localToRoot(PackedValue.toOffset(packed)).packedValue

/** Takes the events a dragged layout reports. */
fun interface EventSink {
    fun post(event: Any?)
}

/** A dragged layout (ScreenActionInvoker kind 0): its coordinates, its offset and where it reports moves. */
class DragState {
    /**
     * coordinates starts null, and offset below starts at 0L, which is Offset(0f, 0f) packed.
     */
    @JvmField
    var coordinates: LayoutCoordinates? = null

    /** The placed content's offset, packed as an Offset. */
    @JvmField
    var offset: Long = 0L

    @JvmField
    var eventSink: EventSink? = null
}

/** The event a dragged layout posts: the packed position it was placed for. */
class ConsentInitTask(@JvmField val packed: Long)

/** A one-axis scroll's direction: turns a float delta into a packed Offset on its axis and back. */
class SliderScale(val orientation: Orientation, val reverseDirection: Boolean) {
    /**
     * Negates only when reverseDirection is set: 3f becomes -3f.
     */
    fun adjustDirection(value: Float): Float = if (reverseDirection) -value else value

    /**
     * The other axis is always 0: a vertical 12f packs as Offset(0f, 12f).
     */
    fun toPacked(value: Float): Long =
        (if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)).packedValue

    /**
     * Reads only this scale's axis, so anything on the other axis is dropped.
     */
    fun fromPacked(packed: Long): Float =
        if (orientation == Orientation.Horizontal) PackedValue.x(packed) else PackedValue.y(packed)
}

/** What performs a scroll step: [dispatch] returns the part of the packed delta it consumed. */
interface ScrollDispatcher {
    val scope: Any?

    fun dispatch(scope: Any?, delta: Long, source: Int): Long
}

/** A scroll in progress (ScreenActionInvoker kind 1): the dispatcher its steps go through. */
class SliderTrack(val scale: ScrollDispatcher)
