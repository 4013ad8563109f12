/*
 * Converts values to and from the float vectors used for animation, selected by variant. Even-odd
 * pairs are inverses: float, dp, offsets and sizes go into Vector1, Vector2 or Vector4, and back.
 * Packed two-part values keep their halves in one long, high half first. Variants 0 to 2 only
 * check the argument's type, or run it as an action, and return Unit.
 */
package app.paywall

import animation.AnimationFrame
import animation.Vector1
import animation.Vector2
import animation.Vector4
import geometry.OffsetValue
import geometry.RectValue
import geometry.SizeValue
import unit.DpOffsetValue
import unit.DpValue
import unit.IntOffsetValue
import unit.IntSizeValue

class TypeConverter(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(source: Any?): Any? {
        return when (variant) {
            // Variants 0 and 1 only cast, so a wrong type throws ClassCastException; null passes
            // variant 1.
            0 -> { source as String; Unit }
            1 -> { source as AnimationFrame?; Unit }
            2 -> {
                val action = source as Function0<*>
                action.invoke()
                Unit
            }
            // Variants 3 and 4 wrap a float, or an int widened to float, in a Vector1.
            3 -> Vector1(source as Float)
            4 -> Vector1((source as Int).toFloat())
            // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
            5 -> (source as Vector1).value.toInt()
            6 -> Vector1((source as DpValue).value)
            7 -> DpValue((source as Vector1).value)
            8 -> {
                // Two floats packed into the high and low halves of a long
                val offset = source as DpOffsetValue
                Vector2(Float.fromBits((offset.packed shr 32).toInt()), Float.fromBits((offset.packed and 0xFFFFFFFFL).toInt()))
            }
            9 -> {
                val vector = source as Vector2
                // Masking the low half stops a negative float's sign extension from overwriting
                // the high half. Example: Vector2(1.0f, 2.0f) packs to 0x3F80000040000000.
                DpOffsetValue((vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xFFFFFFFFL))
            }
            10 -> {
                val size = source as SizeValue
                Vector2(Float.fromBits((size.packed shr 32).toInt()), Float.fromBits((size.packed and 0xFFFFFFFFL).toInt()))
            }
            11 -> {
                val vector = source as Vector2
                SizeValue((vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xFFFFFFFFL))
            }
            12 -> {
                val offset = source as OffsetValue
                Vector2(Float.fromBits((offset.packed shr 32).toInt()), Float.fromBits((offset.packed and 0xFFFFFFFFL).toInt()))
            }
            13 -> {
                val vector = source as Vector2
                OffsetValue((vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xFFFFFFFFL))
            }
            14 -> {
                val intOffset = source as IntOffsetValue
                // Integer halves are read back as signed ints, so a low half of 0xFFFFFFFE comes
                // back as -2.
                Vector2((intOffset.packed shr 32).toInt().toFloat(), (intOffset.packed and 0xFFFFFFFFL).toInt().toFloat())
            }
            15 -> {
                val vector = source as Vector2
                // Rounding is to nearest, so Vector2(1.6f, -2.4f) packs 2 and -2; the mask keeps
                // the high half at 2.
                IntOffsetValue((Math.round(vector.v1).toLong() shl 32) or (Math.round(vector.v2).toLong() and 0xFFFFFFFFL))
            }
            16 -> {
                val intSize = source as IntSizeValue
                Vector2((intSize.packed shr 32).toInt().toFloat(), (intSize.packed and 0xFFFFFFFFL).toInt().toFloat())
            }
            17 -> {
                // Sizes are clamped to zero before packing
                val vector = source as Vector2
                // Example: Vector2(-3.2f, 4.6f) rounds to -3 and 5, then packs as 0 and 5.
                IntSizeValue((Math.max(0, Math.round(vector.v1)).toLong() shl 32) or (Math.max(0, Math.round(vector.v2)).toLong() and 0xFFFFFFFFL))
            }
            18 -> {
                val rect = source as RectValue
                // Rectangles map field for field into Vector4 in left, top, right, bottom order,
                // and variant 19 reverses it.
                Vector4(rect.left, rect.top, rect.right, rect.bottom)
            }
            19 -> {
                val vector = source as Vector4
                RectValue(vector.v1, vector.v2, vector.v3, vector.v4)
            }
            else -> (source as Vector1).value
        }
    }
}
