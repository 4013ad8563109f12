/*
 * Returns a drag state's layout coordinates, throwing IllegalStateException while they are still
 * null.
 */
package app.reader

import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.dispatch.DragState

/** Reads where a dragged layout stands: its layout coordinates. */
object ValueReader {
    fun locate(state: DragState): LayoutCoordinates = checkNotNull(state.coordinates)
}
