package F0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/** Compose's Shadow (graphics.shadow) under its short name: radius, color, spread, packed offset. */
fun d_2(radius: Float, color: Color, spread: Float, offset: Long): Shadow =
    Shadow(radius.dp, color, spread.dp, DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp))
