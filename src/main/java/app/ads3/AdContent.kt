/*
 * A named entry point to RemoveAdsCard; draw passes its modifier and click through unchanged.
 */
package app.ads3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.nativead.RemoveAdsCard

/** What stands in place of a native ad that failed: the remove-ads card. */
object AdContent {
    @Composable
    fun draw(modifier: Modifier = Modifier, onClick: () -> Unit) = RemoveAdsCard(modifier, onClick)
}
