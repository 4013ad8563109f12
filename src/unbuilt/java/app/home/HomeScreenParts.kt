package app.home

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import app.device.DeviceType
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
import app.screen.ScreenConfig
import app.ui.animation.state.StateHolder
import app.ui.animation.state.StateValue
import com.example.vpn.core.util.VpnConnectionState
import com.example.vpn.domain.model.ServerCities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The home screen (HomeScreenKt) under the names its source form uses, joined to what the program
 * holds: the overlays HomeUiState carries, HomeViewModel's and MainViewModel's members under the
 * home screen's names, and the dialog and sheet bodies whose compiled forms stand in this package.
 */

/**
 * The overlays the home screen shows. shownKind is the DialogShownCoroutine kind that reports the
 * overlay as displayed (-1: none).
 */
abstract class HomeOverlay(@JvmField val shownKind: Int) : ThemeDefaults()

// Dialogs, in HomeRoute's order. Kinds 0..2: in-app dialogues 1, 3 and 4 (the 20, 70 and 100
// minute dialogs, as DialogCancelAction and DialogCtaAction log them).
data object TwentyMinutesDialog : HomeOverlay(0)
data object SeventyMinutesDialog : HomeOverlay(1)
data object HundredMinutesDialog : HomeOverlay(2)
data object ExtraTimeDialog : HomeOverlay(-1)
data object InfoDialog : HomeOverlay(-1)
data object NoticeDialog : HomeOverlay(-1)
data object TipDialog : HomeOverlay(-1)
data object OfferDialog : HomeOverlay(-1)
data object ServerDialog : HomeOverlay(-1)
// srvr_not_cnctd_displd
data object ConnectionTimeoutDialog : HomeOverlay(14)
// vpn_permission_required_dlg_dspld
data object VpnPermissionDialog : HomeOverlay(15)
data object VpnPermissionRetryDialog : HomeOverlay(-1)
data object MessageDialog : HomeOverlay(-1)
data object WarningDialog : HomeOverlay(-1)
data object BonusTimeDialog : HomeOverlay(-1)
data object AdOfferDialog : HomeOverlay(-1)
data object PremiumDialog : HomeOverlay(-1)
// max_data_limit_rchd_dlg_displd
data object NoDataLeftDialog : HomeOverlay(22)

// Bottom sheets.
// exit_bottom_sheet_displd
data object ConnectionOptionsSheet : HomeOverlay(24)
// ftching_srvr_sheet_displd
data object NoServersFoundSheet : HomeOverlay(25)
data object InfoSheet : HomeOverlay(-1)
// max_time_lmt_rchd_sht_displd
data object NoTimeLeftSheet : HomeOverlay(27)

/** HomeUiState's overlays under the home screen's names. */
val HomeUiState.dialog: ThemeDefaults? get() = activeDialog
val HomeUiState.bottomSheet: ThemeDefaults? get() = activeSheet

fun HomeViewModel.showBottomSheet(sheet: ThemeDefaults) = showSheet(sheet)
fun HomeViewModel.dismissBottomSheet() = dismissSheet()

/** Reports an overlay as displayed, through the shared DialogShownCoroutine. */
object DialogEvents {
    @Suppress("UNCHECKED_CAST")
    suspend fun onShown(context: Context, overlay: ThemeDefaults) {
        val kind = (overlay as? HomeOverlay)?.shownKind ?: -1
        if (kind < 0) return
        kotlinx.coroutines.coroutineScope {
            (DialogShownCoroutine(context, null, kind) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
}

// MainViewModel's status under the home screen's names.
val MainViewModel.vpnStatus: StateFlow<VpnConnectionState> get() = status

fun MainViewModel.setVpnStatus(newStatus: VpnConnectionState) = setStatus(newStatus)

/**
 * Clears the one-shot part of the status so a recomposition does not act on it again: a connection
 * stays Connected without its ad request; any other status goes back to Idle.
 */
fun MainViewModel.clearStatusEvent() {
    val current = status.value
    setStatus(if (current is VpnConnectionState.Connected) VpnConnectionState.Connected(false) else VpnConnectionState.Idle)
}

// Compiled-form dialog and sheet bodies, called from source form.

@Composable
fun TwentyMinutesDialogContent(context: Context, prefs: AppPreferences, homeViewModel: HomeViewModel, onCta: () -> Unit) {
    DialogContent(context, prefs, homeViewModel, onCta, 0).invoke(currentComposer, 0)
}

@Composable
fun SeventyMinutesDialogContent(context: Context, prefs: AppPreferences, homeViewModel: HomeViewModel, onCta: () -> Unit) {
    DialogContent(context, prefs, homeViewModel, onCta, 1).invoke(currentComposer, 0)
}

@Composable
fun VpnPermissionDialogContent(homeViewModel: HomeViewModel, context: Context, scope: CoroutineScope) {
    ScaffoldContentLambda(0, homeViewModel, context, scope).invoke(currentComposer, 0)
}

@Composable
fun VpnPermissionRetryDialogContent(homeViewModel: HomeViewModel, context: Context, scope: CoroutineScope) {
    ScaffoldContentLambda(1, homeViewModel, context, scope).invoke(currentComposer, 0)
}

@Composable
fun MessageDialogContent(context: Context, homeViewModel: HomeViewModel) {
    ActionBarLambda(context, homeViewModel, 0).invoke(currentComposer, 0)
}

@Composable
fun WarningDialogContent(context: Context, homeViewModel: HomeViewModel) {
    ActionBarLambda(context, homeViewModel, 1).invoke(currentComposer, 0)
}

@Composable
fun NoDataLeftDialogContent(
    prefs: AppPreferences, context: Context, homeViewModel: HomeViewModel, activity: android.app.Activity?,
    scope: CoroutineScope, mainViewModel: MainViewModel, isMobilePortrait: Boolean, isLargeScreen: Boolean,
    onReconnect: () -> Unit
) {
    ChartPanelLambda(
        prefs, context, homeViewModel, activity, scope, mainViewModel, isMobilePortrait, isLargeScreen, onReconnect
    ).invoke(currentComposer, 0)
}

@Composable
fun ConnectionOptionsSheetContent(
    context: Context, onUpgradeClick: () -> Unit, homeViewModel: HomeViewModel, scope: CoroutineScope,
    onDisconnect: () -> Unit, activity: android.app.Activity?, onReconnect: () -> Unit
) {
    SettingsRowLambda(context, onUpgradeClick, homeViewModel, scope, onDisconnect, activity, onReconnect)
        .invoke(currentComposer, 0)
}

@Composable
fun NoServersFoundSheetContent(homeViewModel: HomeViewModel, context: Context, dataUsage: Any?, mainViewModel: MainViewModel) {
    DialogContentLambda(homeViewModel, context, mutableStateOf(dataUsage), mainViewModel).invoke(currentComposer, 0)
}

/** The connection panel's portrait body (compiled form ConnectionCardContent). */
@Composable
fun ColumnScope.PortraitContent(
    selectedServer: ServerCities?, deviceType: DeviceType, isConnecting: Boolean, isWideLayout: Boolean,
    onLocationClick: () -> Unit, adsEnabled: Boolean, showTimer: Boolean, preferences: AppPreferences,
    context: Context, onExtendTimeClick: () -> Unit, countdownMillis: Long, connectionStatus: String,
    dimens: ScreenConfig, focusRequester: FocusRequester, composition: StateHolder, progress: StateValue,
    onConnectClick: () -> Unit
) {
    with(
        ConnectionCardContent(
            selectedServer, deviceType, isConnecting, isWideLayout, onLocationClick, adsEnabled, showTimer,
            preferences, context, onExtendTimeClick, countdownMillis, connectionStatus, dimens, focusRequester,
            composition, progress, onConnectClick
        )
    ) { invoke() }
}

/** The selected server's card in the landscape panel (compiled form ServerListContent kind 0). */
@Composable
fun ServerSelector(onServerClick: () -> Unit, adsEnabled: Boolean, server: ServerCities) {
    ServerListContent(onServerClick, adsEnabled, server).invoke(currentComposer, 0)
}

/** The remaining-time row with its add-time action (compiled form RemainingTimeContent). */
@Composable
fun ConnectionTimer(prefs: AppPreferences, context: Context, onExtendTimeClick: () -> Unit, countdownMillis: Long) {
    RemainingTimeContent(prefs, context, onExtendTimeClick, countdownMillis).invoke(currentComposer, 0)
}

/** InterstitialAdManager.showInterstitial under the name the home screen calls; [listener] runs once the ad is over. */
fun app.ads.InterstitialAdManager.showAd(
    activity: android.app.Activity, adId: String, hasProgressBar: Boolean, screenName: String, listener: app.ads.AdListener2
) = showInterstitial(activity, adId, hasProgressBar, screenName, listener)
