/*
 * Helpers over packed TextUnit longs.
 */
package text

/** Equality of two packed text unit types (a TextUnit's upper 32 bits). */
object TextUnitCompare {
    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = a == b
}

/** The packed unspecified text unit (type 0, value NaN). */
object TextUnitValues {
    /**
     * The mask keeps NaN's bits in the low half and leaves the type half zero.
     */
    @JvmField
    val unspecified: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL
}
