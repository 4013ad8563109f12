/*
 * Forwards dimen and textSize to the width-scaled sizes, which read the current screen width at
 * each composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.ui.dimens.scaledDp
import app.ui.dimens.scaledSp

/** The scaled sizes (app.ui.dimens) under the names the server info screen calls. */
object ComposeUtils {
    /**
     * For example, dimen(18) on a 720 dp wide screen gives 36 dp.
     */
    @Composable
    fun dimen(value: Int): Dp = scaledDp(value)

    @Composable
    fun textSize(value: Int): TextUnit = scaledSp(value)
}
