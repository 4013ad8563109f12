package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Foundation's background modifiers (BackgroundKt) under their short names. */
object a_2 {
    /** `a_2.b(modifier, color, shape)`: Modifier.background(color, shape). */
    @JvmStatic
    @JvmName("b")
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
