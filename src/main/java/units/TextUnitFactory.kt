/*
 * Masking to 32 bits keeps a negative value's sign extension from overwriting the type bits.
 */
package units

/** Packs a text unit type (upper 32 bits) and a value (float bits below) as a TextUnit's Long. */
object TextUnitFactory {
    @JvmStatic
    fun create(unitType: Long, value: Float): Long =
        unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
}
