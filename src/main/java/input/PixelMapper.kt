package input

import androidx.compose.ui.text.input.OffsetMapping

/** Maps offsets of the original text to the shown (transformed) text: Compose's OffsetMapping. */
interface PixelMapper : OffsetMapping {
    /** `pixelMapper.toTransformed(offset)`: OffsetMapping.originalToTransformed. */
    fun toTransformed(offset: Int): Int = originalToTransformed(offset)
}
