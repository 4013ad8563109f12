package drawscope

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The receiver of drawWithContent (Compose's ContentDrawScope): drawContent, toPx. */
typealias FocusRequestHolder = ContentDrawScope

/** `scope.canvasScope`: the draw scope itself, whose size is read packed. */
val ContentDrawScope.canvasScope: DrawScope
    get() = this

/** `canvasScope.packedSize()`: the size as its packed bits (width upper, height lower 32). */
fun DrawScope.packedSize(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
