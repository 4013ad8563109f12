/*
 * Builds and reads packed text sizes: sp and em go through TextUnitFactory, and toTextUnit takes
 * them back apart.
 */
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Text sizes in the packed form the compiled-form files pass around (a TextUnit's Long): the
 * unit type in bits 32..39 (1 sp, 2 em), the value's float bits below.
 */
object TextUnits {
    private const val SP = 1L shl 32
    private const val EM = 2L shl 32

    @JvmStatic
    fun sp(value: Int): Long = TextUnitFactory.create(SP, value.toFloat())

    @JvmStatic
    fun em(value: Double): Long = TextUnitFactory.create(EM, value.toFloat())

    /** The TextUnit a packed size stands for (0L is unspecified). */
    @JvmStatic
    fun toTextUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        // Any other type byte, including 0 from 0L, gives Unspecified and drops the value.
        return when (packed and (0xffL shl 32)) {
            SP -> TextUnit(value, TextUnitType.Sp)
            EM -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }
}
