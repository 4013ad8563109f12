/*
 * Draws the home screen's connection card inside a Column. Without a server, it shows a section
 * header. Otherwise, unless showHeader is set, it shows a server selector and, if requested, a
 * data-usage badge or card, laid out side by side when expanded and stacked when not. A progress
 * gauge and the connect button always follow. The connectionState string sets the button's label,
 * colors, focus target and click guard. The shared focusRequester is bound to the selector only
 * when CONNECTED on TV, and to the button only when neither CONNECTED nor CONNECTING on TV, so the
 * two never claim it at once.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.BillingUtils
import app.device.DeviceType
import app.navigation.AppPreferences
import app.screen.ScreenConfig
import app.session.DataBannerState
import app.theme.LocalThemeColors
import app.ui.animation.ProgressAnimation
import app.ui.animation.state.StateHolder
import app.ui.animation.state.StateValue
import app.ui.button.ConnectButton
import app.ui.home.BadgeSection
import app.ui.home.RemainingDataCard
import app.ui.home.SectionHeader
import app.ui.home.ServerSelector
import app.ui.modifier.clickableAction
import com.bumptech.glide.c_2
import com.example.vpn.domain.model.ServerCities
import com.example.vpn.R

/**
 * All inputs are read-only and read during composition, so changing what the card shows means
 * passing a new instance.
 */
class ConnectionCardContent(
    private  val server: ServerCities?,
    private  val screenClass: DeviceType
    ,
    private val showHeader: Boolean,
    private val expanded: Boolean,
    private   val onSelect: () -> Unit,
    private  val selected: Boolean,
    private  val showDataBanner: Boolean,
    private  val dataUsage: AppPreferences,
    private  val context: Context,
    private  val onDataClick: () -> Unit,
    private  val dataLimit: Long,
    private   val connectionState: String,
    private   val vpnMode: ScreenConfig,
    private   val focusRequester: FocusRequester,
    private   val gaugeState: StateHolder,
    private  val weightState: StateValue,
    private   val onClick: () -> Unit,
)
{
    /**
     * An extension on ColumnScope so the gauge can use Column's weight modifier; it must be
     * invoked inside a Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // With no server, only the header fills the top slot; the gauge and button below are still
        // drawn.
        if (server == null) {
            SectionHeader(
                modifier = Modifier
                    .padding(start = 16.dp, end = 18.dp)
                    .padding(top = 22.dp)
                    .height(60.dp),
            )
        } else if (!showHeader) {
            // Expanded puts selector and data widget in one row at equal weight; otherwise they
            // stack at full width.
            if (expanded) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The focus requester goes here only when CONNECTED on TV, exactly the case
                    // the button's own condition excludes.
                    ServerSelector(
                        modifier = Modifier
                            .weight(1f)
                            .height(60.dp)
                            .then(
                                if (connectionState == "CONNECTED" && vpnMode == ScreenConfig.Tv) {
                                    Modifier.focusRequester(focusRequester)
                                } else {
                                    Modifier
                                }
                            ),
                        onClick = { onSelect() },
                        selected = selected,
                        server = server,
                    )
                    if (showDataBanner) {
                        // The badge replaces the usage card only when no data remains (zero or
                        // below), the user is not premium and the banner is not hidden; for
                        // example, a free user with remainingData() of 0 and a visible banner sees
                        // the badge.
                        if (dataUsage.remainingData() <= 0L && !BillingUtils.isPremium(context) && !DataBannerState.isHidden) {
                            // The flag reads as false until it has been written.
                            val dataAwarded =
                                dataUsage.prefs.getBoolean("REMAINING_DATA_AWARDED_ONCE", false)
                            BadgeSection(
                                modifier                = Modifier.weight(1f).height(70.dp),
                                onClick                 = { onDataClick() },
                                isDataAwarded           = dataAwarded
                            )
                        } else {
                            // Premium users, users with data left, and users who hid the banner
                            // all land here, with isFreeUser telling the card which of the first
                            // group applies.
                            RemainingDataCard(
                                modifier                = Modifier.weight(1f).height(60.dp),
                                onClick                 = { onDataClick() },
                                dataLimit               = dataLimit,
                                isFreeUser              = !BillingUtils.isPremium(context)
                            )
                        }
                    }
                }
            }else{
                // In the stacked layout the selector spans the padded width and never takes the
                // focus requester.
                ServerSelector(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(60.dp),
                    onClick = { onSelect() },
                    selected = selected,
                    server = server,
                    )
                if(showDataBanner){
                    if (dataUsage.remainingData() <= 0L && !BillingUtils.isPremium(context) && !DataBannerState.isHidden) {
                        val dataAwarded =
                            dataUsage.prefs.getBoolean("REMAINING_DATA_AWARDED_ONCE", false)
                        // The stacked badge sits 10.dp below the selector and is 10.dp taller than
                        // it.
                        BadgeSection(
                            modifier                = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(top = 10.dp)
                                .height(70.dp),
                            onClick                 = { onDataClick() },
                            isDataAwarded           = dataAwarded
                        )
                    } else {
                        RemainingDataCard(
                            modifier                = Modifier
                                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                                .height(60.dp),
                            onClick                 = { onDataClick() },
                            dataLimit               = dataLimit,
                        )
                    }
                }
            }
        }
        // Portrait or landscape tablet and desktop count as tablet. They cap the gauge at 360.dp
        // square and fix the button row at 250.dp. Other device types give the row half the width.
        val isTablet = screenClass == DeviceType.TABLET_PORTRAIT || screenClass == DeviceType.TABLET_LANDSCAPE || screenClass == DeviceType.DESKTOP
        // weight(1f) gives the gauge whatever vertical space the top section and the button row
        // leave.
        ProgressAnimation(
            gaugeState.value,
            weightState.value,
            Modifier
                .weight(1f)
                .then(if (isTablet) Modifier.sizeIn(maxWidth = 360.dp, maxHeight = 360.dp) else Modifier),
        )
        Row(
            modifier = if (isTablet) Modifier.width(250.dp) else Modifier.fillMaxWidth(0.5f)
        ) {
            // Remembered so the TV focus highlight survives recomposition; onFocusChanged below
            // keeps it current.
            var isFocused by remember { mutableStateOf(false) }
            // Keyed on state and callback so a fresh guard is built when either changes; otherwise
            // the guard would keep checking the state it was built with.
            val clickAction = remember(connectionState, onClick) { ConnectClickAction(connectionState, onClick, 1) }
            val buttonModifier = Modifier
                .weight(1f)
                .then(
                    if (connectionState != "CONNECTED" && connectionState != "CONNECTING" && vpnMode == ScreenConfig.Tv) {
                        Modifier.focusRequester(focusRequester)
                    } else {
                        Modifier
                    }
                )
                .onFocusChanged { isFocused = it.isFocused }
                .clickableAction(onClick = clickAction)
                .then(
                    // Enlarge and outline the button while it holds focus
                    if (vpnMode is ScreenConfig.Tv && isFocused) {
                        Modifier
                            .scale(1.02f)
                            .border(2.dp, LocalThemeColors.current.focusBorder, CircleShape)
                    } else {
                        Modifier
                    }
                )
            // DISCONNECTED shows the tap-to-connect text when c_2.t is 0 and the plain connect
            // text otherwise. CONNECTING has its own text, and any other string, including
            // unexpected ones, shows disconnect.
            val text = if (connectionState == "DISCONNECTED") {
                if (c_2.t == 0) stringResource(R.string.connect_tap) else stringResource(R.string.connect)
            } else if (connectionState == "CONNECTING") {
                stringResource(R.string.connecting)
            } else {
                stringResource(R.string.disconnect)
            }
            // For states other than DISCONNECTED and CONNECTING, the styling below branches on
            // c_2.r. When it is 0, the border is transparent and the colors are primary; any other
            // value uses tertiary accents and a fixed container color.
            val borderColor = when (connectionState) {
                "DISCONNECTED" -> Color.Transparent
                "CONNECTING" -> LocalThemeColors.current.primary
                else -> if (c_2.r == 0) Color.Transparent else LocalThemeColors.current.tertiary
            }
            // Only DISCONNECTED draws no border; CONNECTING, for example, gets a 1.5.dp primary
            // border.
            val borderWidth = if (connectionState == "DISCONNECTED") 0.dp else 1.5.dp
            val containerColor = when (connectionState) {
                "DISCONNECTED" -> LocalThemeColors.current.primary
                "CONNECTING" -> LocalThemeColors.current.secondary
                else -> if (c_2.r == 0) {
                    LocalThemeColors.current.primary
                } else {
                    // The container color is picked by the system dark-theme setting rather than
                    // taken from LocalThemeColors.
                    if (isSystemInDarkTheme()) Color(0xFF121D3A) else Color(0xFFFFF6F6)
                }
            }
            // Accent and content colors follow the same rules: primary unless the state is other
            // than DISCONNECTED and CONNECTING and c_2.r is nonzero.
            val accentColor = when (connectionState) {
                "DISCONNECTED" -> LocalThemeColors.current.primary
                "CONNECTING" -> LocalThemeColors.current.primary
                else -> if (c_2.r == 0) LocalThemeColors.current.primary else LocalThemeColors.current.tertiary
            }
            val contentColor = when (connectionState) {
                "DISCONNECTED" -> LocalThemeColors.current.primary
                "CONNECTING" -> LocalThemeColors.current.primary
                else -> if (c_2.r == 0) LocalThemeColors.current.primary else LocalThemeColors.current.tertiary
            }
            // The button's action is a second remembered guard, with kind 2, that applies the same
            // CONNECTING check as the modifier's click.
            val buttonAction = remember(connectionState, onClick) { ConnectClickAction(connectionState, onClick, 2) }
            ConnectButton(
                buttonModifier,
                text,
                buttonAction,
                contentColor,
                containerColor,
                accentColor,
                borderColor,
                borderWidth,
                1.0f,
                52.dp,
            )
        }
    }
}
