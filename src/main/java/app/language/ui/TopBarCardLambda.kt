/*
 * Renders one of two composable layouts chosen by flag, reinterpreting the subject, number and
 * payload fields for each. With flag 0, subject is a DeviceType, payload is a click callback and
 * number tells whether a button (0) or a busy progress indicator (any other value) is shown;
 * nothing is drawn on desktop or landscape layouts. With any other flag, subject is a title
 * string, payload a description string and number a drawable resource id for the icon beside the
 * description. Both layouts take colours from LocalAppColors, and the card layout sizes itself
 * through scaledDp and scaledSp.
 */
package app.language.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.ticker.DeviceType
import app.ui.dimens.scaledDp
import app.ui.dimens.scaledSp
import app.ui.text.textLineHeight
import com.example.vpn.R

// flag 0: top app bar action (button, or a progress indicator while busy).
// Any other flag: card content with a title, an icon and a description.
class TopBarCardLambda(
    private val subject: Any?,
    private val number: Int,
    private val payload: Any,
    private val flag: Int,
) {
    /**
     * The casts are unchecked for the generic function type, so only whether payload is a function
     * at all is verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        when (flag) {
            0 -> {
                // In this branch subject must be a DeviceType; any other type throws
                // ClassCastException here.
                val deviceType = subject as DeviceType
                val onClick = payload as () -> Unit
                // No action on wide layouts
                if (deviceType == DeviceType.DESKTOP ||
                    deviceType == DeviceType.TABLET_LANDSCAPE ||
                    deviceType == DeviceType.MOBILE_LANDSCAPE
                ) {
                    // Returning before any layout emits nothing, so on these three device types
                    // the top bar gets no action at all.
                    return
                }
                // The minimum width of 45dp keeps the slot from shrinking when it switches between
                // the button and the smaller progress indicator.
                Box(
                    modifier = Modifier.widthIn(min = 45.dp).padding(end = 11.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    if (number == 0) {
                        // The stored callback is called from a fresh lambda, so it is only invoked
                        // on an actual click.
                        Button(
                            onClick = { onClick() },
                            shape = RoundedCornerShape(11.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.primary),
                            content = TopBarActionContent,
                        )
                    } else {
                        // A fixed 25dp indicator with a 2dp stroke, centred in the same box the
                        // button occupied.
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center).size(25.dp),
                            color = LocalAppColors.current.primary,
                            strokeWidth = 2.dp,
                        )
                    }
                }
            }
            else -> {
                // In this branch both subject and payload must be Strings, or the casts throw.
                val title = subject as String
                val description = payload as String
                Column(
                    modifier = Modifier.fillMaxWidth().padding(scaledDp(15)),
                ) {
                    // The title never wraps: softWrap off and a single line, so long titles end in
                    // an ellipsis.
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = scaledSp(9),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.font_semibold)),
                        lineHeight = textLineHeight(),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = scaledDp(8)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // number is passed straight to painterResource as the icon's resource id,
                        // so it must name a drawable in this branch.
                        Image(
                            painter = painterResource(id = number),
                            contentDescription = null,
                        )
                        // A 1-scaled-dp gap after the icon, added to the 12-scaled-dp horizontal
                        // padding of the description.
                        Spacer(Modifier.width(scaledDp(1)))
                        // fillMaxWidth gives the description the row width left after the icon and
                        // spacer, and the single-line ellipsis cuts anything longer.
                        Text(
                            text = description,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(12)),
                            color = LocalAppColors.current.textSecondary,
                            fontSize = scaledSp(12),
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.redhatdisplay_regular)),
                            lineHeight = textLineHeight(),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
