/*
 * Scales a design dimension to the current screen width, read from the composition's
 * configuration.
 */
@file:OptIn(InternalComposeApi::class)

package app.dimens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration

/** `ComposeUtils.dimension(20, composer)`: [value] dp scaled by the screen width against a 360 dp design (app.ui.dimens.scaledDp). */
object ComposeUtils {
    /**
     * The Int product is computed first. Example: dimension(20) on a 411 dp screen gives 20 × 411
     * = 8220, and 8220 / 360 = 22.83.
     */
    @JvmStatic
    fun dimension(value: Int, composer: Composer): Float =
        value * composer.consume(LocalConfiguration).screenWidthDp / 360f
}
