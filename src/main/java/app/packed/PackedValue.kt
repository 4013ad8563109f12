/*
 * Helpers that read and combine raw packed longs by turning them into Offset and back.
 */
package app.packed

import androidx.compose.ui.geometry.Offset

/** A position packed into a long, x in the high 32 bits and y in the low ones, as Offset packs it. */
class PackedValue(@JvmField val packed: Long) {
    companion object {
        fun x(packed: Long): Float = Offset(packed).x

        fun y(packed: Long): Float = Offset(packed).y

        fun toOffset(packed: Long): Offset = Offset(packed)

        fun isSame(a: Long, b: Long): Boolean = toOffset(a) == toOffset(b)

        /**
         * Adds component by component: packing (1, 2) and (3, 4) and adding them gives the packing
         * of (4, 6).
         */
        fun plus(a: Long, b: Long): Long = (toOffset(a) + toOffset(b)).packedValue

        fun minus(a: Long, b: Long): Long = (toOffset(a) - toOffset(b)).packedValue
    }
}
