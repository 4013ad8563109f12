package app.graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** BlendMode's values in their order (0 Clear .. 5 SrcIn). */
private val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn)

/** `BlendColorFilter(tint, 5)`: a tint color filter with the blend mode of that value. */
fun BlendColorFilter(color: Color, mode: Int): ColorFilter = ColorFilter.tint(color, blendModes[mode])
