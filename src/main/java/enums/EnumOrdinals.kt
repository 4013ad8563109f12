/*
 * Shifts 1-based values down by one: 3 gives 2, and 0 gives -1.
 */
package enums

/** The ordinal of a 1-based int enum value (value 1 is ordinal 0). */
object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1
}
