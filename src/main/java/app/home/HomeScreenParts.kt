/*
 * Connects the home screen's source-form names to the program. It declares the overlays as
 * ThemeDefaults data objects and gives them HomeRoute's alias names. It also re-exposes
 * HomeUiState, HomeViewModel and MainViewModel members under home-screen names, and wraps
 * compiled-form dialog bodies as Composables that build a lambda class and invoke it at once with
 * the current composer. DialogEvents maps each overlay to a DialogShownCoroutine kind and runs
 * that coroutine to log the overlay as shown. clearStatusEvent resets the one-shot part of the
 * status so a recomposition does not repeat its effect.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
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

// The overlays, under the names the code that shows them gives them (SixInactiveDays, a Java
// class of the first commit, stands beside them). Each is a data object, as SixInactiveDays is.
data object DialogAddTime : ThemeDefaults()
/**
 * Data objects give value equality, a stable hashCode and a plain-name toString, so each one works
 * as a single overlay value and as a key in DialogEvents' map.
 */
data object DialogSeventyMinutes : ThemeDefaults()
data object DialogHundredMinutes : ThemeDefaults()
data object NotificationTwoEvent : ThemeDefaults()
data object NotificationFiveEvent : ThemeDefaults()
data object NotificationSixEvent : ThemeDefaults()
data object NotificationEightEvent : ThemeDefaults()
data object AddTimeClickedEvent : ThemeDefaults()
data object FirstRewardDialog : ThemeDefaults()
data object HourResetDialog : ThemeDefaults()
data object DialogNoTime : ThemeDefaults()
/** DispatchAction's ad kinds (2, 4, 5, 16, 21): the rewarded ad could not be shown. */
data object AdListener2 : ThemeDefaults()
/** DispatchAction kind 3 (ActionLambda's disconnect tap): the disconnect confirmation. */
data object DialogKind : ThemeDefaults()
// Overlays that only HomeRoute names.
data object ConnectionTimeoutDialog : ThemeDefaults()
data object VpnPermissionDialog : ThemeDefaults()
data object PremiumDialog : ThemeDefaults()
data object NoDataLeftDialog : ThemeDefaults()
data object ConnectionOptionsSheet : ThemeDefaults()
data object NoServersFoundSheet : ThemeDefaults()
data object InfoSheet : ThemeDefaults()
data object NoTimeLeftSheet : ThemeDefaults()

// HomeRoute's names for the same overlays: the in-app dialogues 1..8 as the notification actions
// 1001..1008 open them, and the others by the event DialogShownCoroutine logs for each.
typealias TwentyMinutesDialog = DialogAddTime
/**
 * Aliases add no new types: SeventyMinutesDialog and DialogSeventyMinutes are the same object, so
 * either name finds kind 1 in DialogEvents.
 */
typealias SeventyMinutesDialog = DialogSeventyMinutes
typealias HundredMinutesDialog = DialogHundredMinutes
typealias ExtraTimeDialog = NotificationTwoEvent
typealias InfoDialog = NotificationFiveEvent
typealias NoticeDialog = NotificationSixEvent
/**
 * TipDialog is the Java class SixInactiveDays, which is why DialogEvents keys it by its INSTANCE
 * field.
 */
typealias TipDialog = SixInactiveDays
typealias OfferDialog = NotificationEightEvent
typealias ServerDialog = DialogKind
/**
 * VpnPermissionRetryDialog and FirstRewardDialog are one object, so showing either one logs
 * DialogShownCoroutine kind 16.
 */
typealias VpnPermissionRetryDialog = FirstRewardDialog
typealias MessageDialog = HourResetDialog
typealias WarningDialog = AdListener2
typealias BonusTimeDialog = AddTimeClickedEvent
typealias AdOfferDialog = DialogNoTime

/** HomeUiState's overlays under the home screen's names. */
val HomeUiState.dialog: ThemeDefaults? get() = activeDialog
val HomeUiState.bottomSheet: ThemeDefaults? get() = activeSheet

fun HomeViewModel.showBottomSheet(sheet: ThemeDefaults) = showSheet(sheet)
fun HomeViewModel.dismissBottomSheet() = dismissSheet()

/** Reports an overlay as displayed: the DialogShownCoroutine kind that logs its event. */
object DialogEvents {
    // Kinds 3, 6, 8, 10, 12 and 23 have no overlay here. Kinds 6, 8, 10 and 12 are the tier toasts
    // that AwaitItemOrTimeoutContinuation launches.
    private val shownKinds = mapOf(
        DialogAddTime to 0, DialogSeventyMinutes to 1, DialogHundredMinutes to 2, NotificationTwoEvent to 4,
        NotificationFiveEvent to 5, NotificationSixEvent to 7, SixInactiveDays.INSTANCE to 9,
        NotificationEightEvent to 11, DialogKind to 13, ConnectionTimeoutDialog to 14, VpnPermissionDialog to 15,
        FirstRewardDialog to 16, HourResetDialog to 17, AdListener2 to 18, AddTimeClickedEvent to 19,
        DialogNoTime to 20, PremiumDialog to 21, NoDataLeftDialog to 22, ConnectionOptionsSheet to 24,
        NoServersFoundSheet to 25, InfoSheet to 26, NoTimeLeftSheet to 27
    )

    @Suppress("UNCHECKED_CAST")
    suspend fun onShown(context: Context, overlay: ThemeDefaults) {
        // An overlay with no entry logs nothing. For example, ExtraTimeDialog finds kind 4, while
        // any unlisted ThemeDefaults returns at once.
        val kind = shownKinds[overlay] ?: return
        // coroutineScope supplies the CoroutineScope receiver the block needs, and onShown
        // suspends until the logging coroutine and any children it starts have finished.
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
    // The status is read once, so the check and the replacement value come from the same state.
    val current = status.value
    // For example, Connected(true) becomes Connected(false), which keeps the connection but drops
    // its ad request; any status that is not Connected becomes Idle.
    setStatus(if (current is VpnConnectionState.Connected) VpnConnectionState.Connected(false) else VpnConnectionState.Idle)
}

// Compiled-form dialog and sheet bodies, called from source form.

@Composable
fun TwentyMinutesDialogContent(context: Context, prefs: AppPreferences, homeViewModel: HomeViewModel, onCta: () -> Unit) {
    // Kind 0 of DialogContent is the 20 minute dialog, and onCta is its call-to-action.
    DialogContent(context, prefs, homeViewModel, onCta, 0).invoke(currentComposer, 0)
}

@Composable
fun SeventyMinutesDialogContent(context: Context, prefs: AppPreferences, homeViewModel: HomeViewModel, onCta: () -> Unit) {
    // Kind 1 is the 70 minute dialog.
    DialogContent(context, prefs, homeViewModel, onCta, 1).invoke(currentComposer, 0)
}

@Composable
fun VpnPermissionDialogContent(homeViewModel: HomeViewModel, context: Context, scope: CoroutineScope) {
    // ScaffoldContentLambda takes the kind first, unlike the other wrappers; kind 0 is the
    // permission dialog.
    ScaffoldContentLambda(0, homeViewModel, context, scope).invoke(currentComposer, 0)
}

@Composable
fun VpnPermissionRetryDialogContent(homeViewModel: HomeViewModel, context: Context, scope: CoroutineScope) {
    // Kind 1 is the retry variant.
    ScaffoldContentLambda(1, homeViewModel, context, scope).invoke(currentComposer, 0)
}

@Composable
fun MessageDialogContent(context: Context, homeViewModel: HomeViewModel) {
    // ActionBarLambda kind 0 draws MessageDialog, the alias of HourResetDialog.
    ActionBarLambda(context, homeViewModel, 0).invoke(currentComposer, 0)
}

@Composable
fun WarningDialogContent(context: Context, homeViewModel: HomeViewModel) {
    // Kind 1 draws WarningDialog, the alias of AdListener2, shown when the rewarded ad could not
    // be shown.
    ActionBarLambda(context, homeViewModel, 1).invoke(currentComposer, 0)
}

@Composable
fun NoDataLeftDialogContent(
    prefs: AppPreferences, context: Context, homeViewModel: HomeViewModel, activity: android.app.Activity?,
    scope: CoroutineScope, mainViewModel: MainViewModel, isMobilePortrait: Boolean, isLargeScreen: Boolean,
    onReconnect: () -> Unit
) {
    // ChartPanelLambda takes no kind. Its onReconnect is the callback that ContextAction kind 0
    // runs after closing the dialog.
    ChartPanelLambda(
        prefs, context, homeViewModel, activity, scope, mainViewModel, isMobilePortrait, isLargeScreen, onReconnect
    ).invoke(currentComposer, 0)
}

@Composable
fun ConnectionOptionsSheetContent(
    context: Context, onUpgradeClick: () -> Unit, homeViewModel: HomeViewModel, scope: CoroutineScope,
    onDisconnect: () -> Unit, activity: android.app.Activity?, onReconnect: () -> Unit
) {
    // activity may be null here, as it may be in the ad overlays.
    SettingsRowLambda(context, onUpgradeClick, homeViewModel, scope, onDisconnect, activity, onReconnect)
        .invoke(currentComposer, 0)
}

@Composable
fun NoServersFoundSheetContent(homeViewModel: HomeViewModel, context: Context, dataUsage: Any?, mainViewModel: MainViewModel) {
    // dataUsage goes in as a new MutableState on each call, so the body starts from the value
    // passed here.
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
    // The seventeen arguments follow this function's parameter order, so reordering either list
    // would silently shift values of the same type, such as the Boolean flags.
    with(
        ConnectionCardContent(
            selectedServer, deviceType, isConnecting, isWideLayout, onLocationClick, adsEnabled, showTimer,
            preferences, context, onExtendTimeClick, countdownMillis, connectionStatus, dimens, focusRequester,
            composition, progress, onConnectClick
        )
    ) { invoke() }
}

/**
 * The selected server's card in the landscape panel, as ServerListContent kind 0 (which waits in
 * src/unbuilt) draws it: ServerSelector at 60 dp with the panel's end padding.
 */
@Composable
fun ServerSelector(onServerClick: () -> Unit, adsEnabled: Boolean, server: ServerCities) =
    app.ui.home.ServerSelector(
        androidx.compose.ui.Modifier.padding(end = 12.dp).height(60.dp), onServerClick, adsEnabled, false, server
    )

/** The remaining-time row with its add-time action (compiled form RemainingTimeContent). */
@Composable
fun ConnectionTimer(prefs: AppPreferences, context: Context, onExtendTimeClick: () -> Unit, countdownMillis: Long) {
    // countdownMillis is in milliseconds, so 90 minutes arrives as 5,400,000.
    RemainingTimeContent(prefs, context, onExtendTimeClick, countdownMillis).invoke(currentComposer, 0)
}

/** InterstitialAdManager.showInterstitial under the name the home screen calls; [listener] runs once the ad is over. */
fun app.ads.InterstitialAdManager.showAd(
    activity: android.app.Activity, adId: String, hasProgressBar: Boolean, screenName: String, listener: app.ads.AdListener2
) = showInterstitial(activity, adId, hasProgressBar, screenName, listener)

/** The same without the loading dialog (HomeScreenEffect kind 8's ad id, screen and listener). */
fun app.ads.InterstitialAdManager.showAd(activity: android.app.Activity, adId: String?, screenName: String?, listener: app.ads.AdListener2) =
    showInterstitial(activity, adId ?: "", false, screenName ?: "", listener)
