package O

import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShapeKt under its short name. */
object f_2 {
    /** `f_2.b(20)`: RoundedCornerShape(percent). */
    @JvmStatic
    fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
