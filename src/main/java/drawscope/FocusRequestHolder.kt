package drawscope

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

/** The receiver of drawWithContent (Compose's ContentDrawScope), with the calls the files make on it. */
class FocusRequestHolder(scope: ContentDrawScope) : ContentDrawScope by scope {
    /** `scope.toPx(width)`: the Dp in pixels (Density's Dp.toPx). */
    @JvmName("toPxOf")
    fun toPx(dp: Dp): Float = dp.toPx()

    /** `scope.canvasScope`: the draw scope itself, whose size is read packed. */
    val canvasScope: FocusRequestHolder
        get() = this

    /** `canvasScope.packedSize()`: the size as its packed bits (width upper, height lower 32). */
    fun packedSize(): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
