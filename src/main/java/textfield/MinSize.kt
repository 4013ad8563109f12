/*
 * Holds one fixed Dp value, the cursor width, in a shared singleton object.
 */
package textfield

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The text cursor's thickness (Compose's DefaultCursorThickness, 2.dp). */
object MinSize {
    val width: Dp = 2.dp
}
