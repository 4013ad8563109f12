/*
 * Shows a connection status line with a formatted elapsed time and, beside it, a reward-ad button
 * when BillingUtils.initialized is false. The caller supplies elapsed, the button's enabled flag
 * and the onRewardAd callback, so the card holds no state of its own and recomposes from those
 * inputs.
 */
package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ads.BillingUtils
import app.init.AppUtils
import app.splash2.Text
import app.theme.LocalThemeColors
import com.example.vpn.R

/**
 * Declared on ColumnScope, so it must be placed inside a Column.
 */
@Composable
internal fun ColumnScope.ServerCountryCard(
    elapsed: Long, enabled: Boolean, onRewardAd: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // BillingUtils.initialized picks between the VIP and free status strings. The same
            // flag decides below whether the reward button is shown.
            Text(
                text = stringResource(if (BillingUtils.initialized) R.string.vip_server_connected else R.string.free_server_connected),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.font_medium)),
                    textAlign = TextAlign.Start,
                    lineHeight = 1.2.em,
                ),
                color = LocalThemeColors.current.textSecondary,
            )
            // elapsed goes unchanged to AppUtils.formatDuration, which produces the displayed
            // text.
            Text(
                text = AppUtils.formatDuration(elapsed),
                style = TextStyle(
                    fontSize = 19.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 1.2.em,
                ),
            )
        }
        // When this Row is present, both weighted children split the width evenly. When it is
        // skipped, the status column's weight lets it take the whole row.
        if (!BillingUtils.initialized)
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // With enabled false, clickable ignores taps, so onRewardAd runs only while the
                // caller passes true.
                RewardAdButton(
                    Modifier.clickable(enabled = enabled, onClick = { onRewardAd() })
                )
            }
    }
}
