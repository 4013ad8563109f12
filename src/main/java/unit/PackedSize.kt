package unit

import androidx.compose.ui.unit.IntSize

/** A size packed in a long, width in the upper 32 bits and height in the lower (IntSize). */
typealias PackedSize = IntSize

/** The size packed, width in the upper 32 bits and height in the lower. */
val PackedSize.packedValue: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
