/*
 * Builds the VPN home screen with Jetpack Compose. HomeRoute collects the shared MainViewModel and
 * HomeViewModel flows, starts the view model's observers and intent handling, shows whichever
 * dialog or bottom sheet the home UI state names, and then renders HomeScreen. HomeScreen turns
 * the VpnStatus into a status string, sends some failure reasons to dialogs or sheets, and hands
 * that string to ConnectionPanel. ConnectionPanel picks the animation, timer, server selector and
 * button colors from the same string. requestInAppReview sets a rating flag in shared preferences
 * and starts the Play in-app review flow.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ads.BillingUtils
import app.ads.InterstitialAdManager
import app.device.DeviceUtils
import app.layout.DeviceType
import app.navigation.AppPreferences
import app.navigation.Connected
import app.navigation.Connecting
import app.navigation.ConnectionFailure
import app.navigation.Disconnected
import app.navigation.Idle
import app.navigation.VpnStatus
import app.navigation2.MainViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.theme.LocalDeviceType
import app.ui.components.ConnectButton
import app.ui.dialog.AppDialog
import app.ui.home.HomeTopBar
import app.ui.home.PremiumBanner
import app.ui.home.RemoteContent
import app.ui.home.openPromo
import app.ui.sheet.AppBottomSheet
import app.util.ThemeUtils
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.vpn.domain.model.ServerCities
import com.google.android.play.core.review.ReviewManagerFactory
import com.example.vpn.R

/**
 * Stateless-looking body that still has side effects: it maps vpnStatus to a status string, may
 * start an interstitial ad or open dialogs and sheets through the view models, and lays out the
 * top bar, optional remote content, the connection panel and a premium banner.
 */
@Composable
fun HomeScreen(
    modifier: Modifier,
    vpnStatus: VpnStatus,
    selectedServer: ServerCities?,
    countdownMillis: Long,
    isRemoteEnabled: Boolean,
    onServerClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onPremiumClicked: () -> Unit,
    onConnectIconClick: (String) -> Unit,
    homeViewModel: HomeViewModel,
    sharedViewModel: MainViewModel,
    myPreferences: AppPreferences
) {
    // Holds one of "DISCONNECTED", "CONNECTING", "CONNECTED" or "NO_INTERNET". It is remembered so
    // the value survives recomposition, but the when below rewrites it from vpnStatus on every
    // composition.
    var statusText = remember { mutableStateOf("DISCONNECTED") }
    val context = LocalContext.current
    // Null when the composable is not hosted by an Activity; the view-model calls below accept
    // that null, while the ad call requires a real Activity.
    val activity = context as? Activity
    val scope = rememberCoroutineScope()
    val deviceType = LocalDeviceType.current
    val isMobilePortrait = deviceType == DeviceType.MOBILE_PORTRAIT
    // Tablets in either orientation and desktop count as large; combined with isMobilePortrait
    // this decides the extra-time request arguments and whether the bottom PremiumBanner is shown.
    val isLargeScreen = deviceType == DeviceType.TABLET_PORTRAIT ||
        deviceType == DeviceType.TABLET_LANDSCAPE ||
        deviceType == DeviceType.DESKTOP
    // This when runs during composition, so every recomposition with the same status repeats its
    // writes and view-model calls. Branches that pass Disconnected to setVpnStatus or call
    // clearStatusEvent hand the shared status a new value, so a later composition takes a
    // different branch.
    when (vpnStatus) {

        is Connecting -> {
            Log.d("check_tag", "HomeScreen: Connecting State")
            statusText.value = "CONNECTING"

        }

        is Connected -> {
            Log.d("check_tag", "HomeScreen: connected State")
            statusText.value = "CONNECTED"
            // clearStatusEvent is called before the ad is requested. The ad's completion lambda
            // writes CONNECTED again, so the text stays CONNECTED whether or not the ad is shown;
            // activity!! throws if the context is not an Activity.
            if (vpnStatus.showAd) {
                Log.i("home_tag", "HomeScreen: INSIDE SHOW AD")
                sharedViewModel.clearStatusEvent()

                InterstitialAdManager.showAd(
                    activity!!, com.bumptech.glide.c_2.o, false, "home_vpn_conctd"
                ) { statusText.value = "CONNECTED" }
            }
            else{
                statusText.value = "CONNECTED"

            }

        }

        is Disconnected -> {
            statusText.value = "DISCONNECTED"
        }

        is ConnectionFailure -> {
            statusText.value = "DISCONNECTED"
            // Reasons are plain strings. Unlisted reasons and BLANK_CONFIG leave the text at
            // DISCONNECTED and open nothing. NO_INTERNET keeps its own text, which ConnectionPanel
            // does not match, so it gets the disconnected animation and the last branch of each
            // button choice.
            when (vpnStatus.reason) {
                "NO_DATA_LEFT" -> {
                    sharedViewModel.setVpnStatus(Disconnected)
                    homeViewModel.showDialog(NoDataLeftDialog)
                }

                "NO_TIME_LEFT" -> {
                    sharedViewModel.setVpnStatus(Disconnected)
                    homeViewModel.showBottomSheet(NoTimeLeftSheet)
                }

                "NO_INTERNET" -> {
                    statusText.value = "NO_INTERNET"


                }

                "CONNECTION_TIMEOUT" -> {
                    // Unlike the other dialog reasons, this one does not pass Disconnected to
                    // setVpnStatus; it only clears the status event after asking for the timeout
                    // dialog.
                    homeViewModel.showDialog(ConnectionTimeoutDialog)
                    Log.i("home_tag", "HomeScreen: I am triggered")
                    sharedViewModel.clearStatusEvent()
                }

                "VPN_PERMISSION_NOT_GRANTED" -> {
                    sharedViewModel.setVpnStatus(Disconnected)
                    homeViewModel.showDialog(VpnPermissionDialog)
                }

                "NO_SERVERS_FOUND" -> {
                    sharedViewModel.setVpnStatus(Disconnected)
                    homeViewModel.showBottomSheet(NoServersFoundSheet)
                }

                "BLANK_CONFIG" -> {

                }
            }
        }

        is Idle -> {
            statusText.value = "DISCONNECTED"

        }
    }
    val connectionStatus = statusText.value
    // Keyed on the string, so the callback fires once per distinct status rather than on every
    // recomposition. For example, first composition DISCONNECTED, then CONNECTING, then CONNECTED
    // gives three calls; repeated CONNECTED compositions add none.
    LaunchedEffect(connectionStatus) {
        onConnectIconClick(statusText.value)
    }

    // Padding for the status and navigation bars keeps the content clear of system bars; the
    // caller's modifier supplies the size.
    Column(
        modifier = modifier
            .background(LocalAppColors.current.background)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .fillMaxHeight()
    ) {
        HomeTopBar(
            Modifier,
            { onSettingsClick() },
            { onPremiumClicked() }
        )
        if (isRemoteEnabled) {
            Box(modifier = Modifier.fillMaxSize()) {
                RemoteContent(
                    Modifier.fillMaxSize(),
                    scope,
                    context,
                    { openPromo(context) }
                )
            }
        }
        // weight(1f) gives this column the height left after the unweighted children in the outer
        // column.
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Height fraction: premium users on non-large screens get 0.65 of the column, everyone
            // else 0.95. For example, a premium phone uses 65 percent, a premium tablet 95
            // percent. adsEnabled is true only when no active purchase is stored.
            ConnectionPanel(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(if (BillingUtils.isPremiumUser && !DeviceUtils.isLargeScreen(context)) 0.65f else 0.95f),
                selectedServer = selectedServer,
                connectionStatus = statusText.value,
                countdownMillis = countdownMillis,
                onLocationClick = { onServerClick() },
                onExtendTimeClick = {
                    homeViewModel.requestExtraTime(activity, scope, sharedViewModel, isMobilePortrait, isLargeScreen)
                },
                onConnectClick = { homeViewModel.onConnectClick(context, activity) },
                onPremiumClicked = onPremiumClicked,
                adsEnabled = myPreferences.getActivePurchase() == null
            )
        }
        // Device types outside these two groups take ConnectionPanel's row layout, which draws its
        // own PremiumBanner, so the banner appears once either way.
        if (isMobilePortrait || isLargeScreen) {
            key(true) {
                PremiumBanner(Modifier, onPremiumClicked)
            }
        }
    }
}


/**
 * Screen entry point. The opt-in is needed for rememberModalBottomSheetState. All flows are
 * collected here and passed down, and HomeViewModel.uiState decides which single dialog and which
 * single bottom sheet are drawn above HomeScreen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeRoute(
    modifier: Modifier = Modifier,
    mainViewModel: MainViewModel,
    homeViewModel: HomeViewModel = viewModel(),
    onBackClick: () -> Unit,
    onToolsClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    onLocationClick: () -> Unit,
    onDisconnect: () -> Unit,
    onReconnect: () -> Unit,
    onDismissDialog: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val activity = context as? Activity
    // Created once per composition lifetime; the same instance is handed to the view model, the
    // dialogs, the sheets and HomeScreen.
    val preferences = remember { AppPreferences(context) }
    val deviceType = LocalDeviceType.current
    val isMobilePortrait = deviceType == DeviceType.MOBILE_PORTRAIT
    val isLargeScreen = deviceType == DeviceType.DESKTOP ||
        deviceType == DeviceType.TABLET_PORTRAIT ||
        deviceType == DeviceType.TABLET_LANDSCAPE
    // collectAsState turns each flow into Compose state, so a new emission recomposes this route
    // and the screens below it.
    val selectedServer by mainViewModel.selectedServer.collectAsState()
    val vpnStatus by mainViewModel.vpnStatus.collectAsState()
    val dataUsage by mainViewModel.dataUsage.collectAsState()
    val uiState by homeViewModel.uiState.collectAsState()
    // skipPartiallyExpanded makes sheets open straight to full height; one state object is shared
    // by all four sheet branches.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isRemoteEnabled = uiState.isRemoteEnabled
    val refreshUsage by mainViewModel.refreshUsage.collectAsState()
    val countdownMillis by mainViewModel.remainingTime.collectAsState()
    val timeEvent by mainViewModel.timeEvent.collectAsState()

    // Runs on first composition and again each time refreshUsage changes, passing the dataUsage
    // value current at that moment.
    LaunchedEffect(refreshUsage) {
        mainViewModel.onRefreshUsage(context, refreshUsage, dataUsage)
    }
    // Keyed on Unit, so attach runs once when the route enters composition. The empty onDispose
    // means nothing is detached when it leaves.
    DisposableEffect(Unit) {
        homeViewModel.attach(preferences, mainViewModel, activity)
        onDispose { }
    }
    // Unlike the Unit-keyed effects, this runs on every ON_START, including each return from the
    // background.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        homeViewModel.onStart(mainViewModel, activity, preferences, context)
    }
    LaunchedEffect(dataUsage) {
        homeViewModel.onDataUsageChanged(dataUsage)
    }

    // Launch intent data is read once per composition lifetime
    val intentAction = remember { activity?.intent?.action }
    val intentExtras = remember { activity?.intent?.extras }
    // Both keys come from remember, so each intent handler runs once per composition lifetime
    // unless the route is recreated.
    LaunchedEffect(intentAction) {
        homeViewModel.handleIntentAction(intentAction, context, preferences)
    }
    LaunchedEffect(intentExtras) {
        homeViewModel.handleIntentExtras(intentExtras, activity, context)
    }
    // initialize and the three observers below each start once in their own coroutine. They are
    // cancelled when the route leaves composition.
    LaunchedEffect(Unit) {
        homeViewModel.initialize(mainViewModel, context, preferences, activity)
    }
    // timeEvent is captured at first launch; because the key is Unit, later timeEvent values do
    // not restart this effect.
    LaunchedEffect(Unit) {
        homeViewModel.observeTimeEvents(mainViewModel, timeEvent, preferences)
    }
    LaunchedEffect(Unit) {
        homeViewModel.observeSession(mainViewModel, preferences)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        homeViewModel.observeLifecycle(mainViewModel, lifecycleOwner, context)
    }
    // While the route is composed, system back goes to onBackPressed instead of the default back
    // behaviour.
    BackHandler {
        homeViewModel.onBackPressed(preferences)
    }

    // uiState.dialog holds at most one dialog, so only one branch draws. Each branch's
    // LaunchedEffect(Unit) reports the shown event once when that branch enters composition, not
    // on recomposition.
    when (val dialog = uiState.dialog) {
        is TwentyMinutesDialog -> {
            Log.d("HOME_SCREEN_NOTY_TAG", "HomeScreen: showing 20 min dialog")
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                TwentyMinutesDialogContent(context, preferences, homeViewModel, onToolsClick)
            }
        }

        is SeventyMinutesDialog -> {
            Log.d("HOME_SCREEN_NOTY_TAG", "HomeScreen: showing 70 min dialog")
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                SeventyMinutesDialogContent(context, preferences, homeViewModel, onDismissDialog)
            }
        }

        is HundredMinutesDialog -> {
            Log.d("HOME_SCREEN_NOTY_TAG", "HomeScreen: showing 100 min dialog")
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                HundredMinutesDialogContent(context, preferences, homeViewModel, mainViewModel, scope)
            }
        }

        is ExtraTimeDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                ExtraTimeDialogContent(
                    context, homeViewModel, activity, scope, mainViewModel, isMobilePortrait, isLargeScreen
                )
            }
        }

        is InfoDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                InfoDialogContent(context, homeViewModel, mainViewModel, scope)
            }
        }

        is NoticeDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                NoticeDialogContent(context, homeViewModel, mainViewModel, scope)
            }
        }

        is TipDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                TipDialogContent(context, homeViewModel, mainViewModel, scope)
            }
        }

        is OfferDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                OfferDialogContent(context, homeViewModel, mainViewModel, scope)
            }
        }

        is ServerDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                ServerDialogContent(context, homeViewModel, scope, mainViewModel, onLocationClick)
            }
        }

        is ConnectionTimeoutDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            // This is the only dialog here that passes true as the second AppDialog flag; all
            // others pass false, false.
            AppDialog(false, true, { homeViewModel.dismissDialog() }) {
                ConnectionTimeoutDialogContent(mainViewModel, context, homeViewModel, scope)
            }
        }

        is VpnPermissionDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                VpnPermissionDialogContent(homeViewModel, context, scope)
            }
        }

        is VpnPermissionRetryDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                VpnPermissionRetryDialogContent(homeViewModel, context, scope)
            }
        }

        is MessageDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                MessageDialogContent(context, homeViewModel)
            }
        }

        is WarningDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                WarningDialogContent(context, homeViewModel)
            }
        }

        is BonusTimeDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                BonusTimeDialogContent(
                    context, homeViewModel, activity, scope, mainViewModel, isMobilePortrait, isLargeScreen
                )
            }
        }

        is AdOfferDialog -> {
            // Only offered to non-premium users while the remote flag allows it
            if (!BillingUtils.isPremiumUser && com.bumptech.glide.c_2.n) {
                LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
                AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                    AdOfferDialogContent(
                        context, homeViewModel, activity, scope, mainViewModel, isMobilePortrait, isLargeScreen
                    )
                }
            } else {
                // When the condition fails, the offer is dismissed during composition, so it never
                // appears and uiState moves on to the next dialog value.
                homeViewModel.dismissDialog()
            }
        }

        is PremiumDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                PremiumDialogContent(context, homeViewModel, onUpgradeClick)
            }
        }

        is NoDataLeftDialog -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, dialog) }
            AppDialog(false, false, { homeViewModel.dismissDialog() }) {
                NoDataLeftDialogContent(
                    preferences, context, homeViewModel, activity, scope, mainViewModel,
                    isMobilePortrait, isLargeScreen, onReconnect
                )
            }
        }

        // No dialog in the state means nothing extra is drawn.
        null -> {
        }
    }

    // Sheets live in a separate field from dialogs, so a dialog and a sheet can be shown at the
    // same time.
    when (val sheet = uiState.bottomSheet) {
        is ConnectionOptionsSheet -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, sheet) }
            AppBottomSheet({ homeViewModel.dismissBottomSheet() }, sheetState) {
                ConnectionOptionsSheetContent(
                    context, onUpgradeClick, homeViewModel, scope, onDisconnect, activity, onReconnect
                )
            }
        }

        is NoServersFoundSheet -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, sheet) }
            AppBottomSheet({ homeViewModel.dismissBottomSheet() }, sheetState) {
                NoServersFoundSheetContent(homeViewModel, context, dataUsage, mainViewModel)
            }
        }

        is InfoSheet -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, sheet) }
            AppBottomSheet({ homeViewModel.dismissBottomSheet() }, sheetState) {
                InfoSheetContent(homeViewModel)
            }
        }

        is NoTimeLeftSheet -> {
            LaunchedEffect(Unit) { DialogEvents.onShown(context, sheet) }
            AppBottomSheet({ homeViewModel.dismissBottomSheet() }, sheetState) {
                NoTimeLeftSheetContent(
                    context, homeViewModel, activity, scope, mainViewModel, isMobilePortrait, isLargeScreen
                )
            }
        }

        null -> {
        }
    }

    // The callback names differ from the route callbacks they receive: server taps go to
    // onToolsClick, settings to onBackClick and premium to onReconnect. Follow this mapping when
    // tracing a tap.
    HomeScreen(
        modifier.fillMaxSize(),
        vpnStatus = vpnStatus,
        selectedServer = selectedServer,
        countdownMillis = countdownMillis,
        isRemoteEnabled = isRemoteEnabled,
        onServerClick = onToolsClick,
        onSettingsClick = onBackClick,
        onPremiumClicked = onReconnect,
        onConnectIconClick = { homeViewModel.onConnectIconClick(it) },
        homeViewModel = homeViewModel,
        sharedViewModel = mainViewModel,
        myPreferences = preferences
    )

}

/**
 * Chooses between a column layout, built by PortraitContent, and a two-column row. The choice is
 * made by device type, and both layouts key everything off the connectionStatus string. It also
 * keeps a persistent "connected at least once" flag that controls whether the timer is shown.
 */
@Composable
fun ConnectionPanel(
    modifier: Modifier,
    selectedServer: ServerCities?,
    connectionStatus: String,
    context: Context = LocalContext.current,
    countdownMillis: Long,
    onLocationClick: () -> Unit,
    onExtendTimeClick: () -> Unit,
    onConnectClick: () -> Unit,
    onPremiumClicked: () -> Unit,
    adsEnabled: Boolean
) {
    // Passed only into PortraitContent and asked for focus once, at first composition below.
    val focusRequester = remember { FocusRequester() }
    val preferences = remember { AppPreferences(context) }
    // Read from shared preferences once; nothing here ever writes false, so once the flag is set
    // it stays true for later launches.
    val connectedOnce = remember {
        mutableStateOf(preferences.sharedPreferences.getBoolean("connected_at_least_once", false))
    }
    // Runs when the status string changes. Reaching CONNECTED stores the flag and updates the
    // state, so the timer shows without waiting for a reload.
    LaunchedEffect(connectionStatus) {
        if (connectionStatus == "CONNECTED") {
            preferences.sharedPreferences.edit { putBoolean("connected_at_least_once", true) }
            connectedOnce.value = true
        }
    }
    // For example, on a fresh install while disconnected the timer is hidden. After the first
    // connection it shows in every state, because connectedOnce stays true.
    val showTimer = connectionStatus == "CONNECTED" || connectedOnce.value
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    val isDarkMode = ThemeUtils.isDarkMode(context)
    val isConnected = connectionStatus == "CONNECTED"
    val isConnecting = connectionStatus == "CONNECTING"
    // Six raw animations: state (disconnected, connecting, connected) times theme. Any string
    // other than CONNECTED or CONNECTING, such as NO_INTERNET, uses the disconnected one.
    val animationRes = if (!isConnected && !isConnecting) {
        if (isDarkMode) R.raw.anim_disconnected_dark else R.raw.anim_disconnected_light
    } else if (isConnecting) {
        if (isDarkMode) R.raw.anim_connecting_dark else R.raw.anim_connecting_light
    } else {
        if (isDarkMode) R.raw.anim_connected_dark else R.raw.anim_connected_light
    }
    // A different resource id gives a new spec, so the composition reloads when state or theme
    // changes; progress loops forever.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    val progress = animateLottieCompositionAsState(
        composition.value,
        iterations = LottieConstants.IterateForever
    )
    val deviceType = LocalDeviceType.current
    val dimens = LocalAppDimens.current
    // These four types use the column layout, even the landscape and desktop ones; every other
    // device type falls to the row below.
    val isPortraitLayout = when (deviceType) {
        DeviceType.MOBILE_PORTRAIT,
        DeviceType.TABLET_PORTRAIT,
        DeviceType.TABLET_LANDSCAPE,
        DeviceType.DESKTOP -> true
        else -> false
    }
    // Only TABLET_LANDSCAPE and DESKTOP are wide; PortraitContent receives this to adapt the
    // column layout.
    val isWideLayout = deviceType == DeviceType.DESKTOP || deviceType == DeviceType.TABLET_LANDSCAPE

    if (isPortraitLayout) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // Forcing left-to-right keeps the panel from mirroring in right-to-left locales; the
            // row layout does the same around each child that needs it.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                PortraitContent(
                    selectedServer, deviceType, isConnecting, isWideLayout, onLocationClick, adsEnabled,
                    showTimer, preferences, context, onExtendTimeClick, countdownMillis, connectionStatus,
                    dimens, focusRequester, composition, progress, onConnectClick
                )
            }
        }
    } else {
        // The row applies safeDrawingPadding to a fresh Modifier. The left half holds the timer
        // and animation, the right half holds server, button and banner, each with weight(1f).
        Row(
            modifier = Modifier.safeDrawingPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The timer is hidden while connecting, even when showTimer is true.
                if (showTimer && !isConnecting) {
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        ConnectionTimer(preferences, context, onExtendTimeClick, countdownMillis)
                    }
                }
                // weight(1f) lets the animation take whatever height the timer leaves.
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    LottieAnimation(composition.value, progress.value, Modifier.fillMaxSize())
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // With no server selected, a placeholder is shown. With a server while
                    // connecting, a 60.dp spacer holds the selector's space, so the button does
                    // not jump.
                    selectedServer?.let { server ->
                        if (!isConnecting) {
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                ServerSelector(onLocationClick, adsEnabled, server)
                            }
                        } else {
                            Spacer(modifier = Modifier.height(60.dp))
                        }
                    } ?: run {
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            ServerSelectorPlaceholder()
                        }
                    }

                    // Only DISCONNECTED chooses between two labels, by whether c_2.t is 0.
                    // CONNECTING gets its own label, and every other string, CONNECTED included,
                    // gets the disconnect label.
                    val buttonText = if (connectionStatus == "DISCONNECTED") {
                        if (com.bumptech.glide.c_2.t == 0) stringResource(R.string.connect_tap) else stringResource(R.string.connect)
                    } else if (connectionStatus == "CONNECTING") {
                        stringResource(R.string.connecting)
                    } else {
                        stringResource(R.string.disconnect)
                    }

                    // Button colors follow the connection state
                    val borderColor = if (connectionStatus == "DISCONNECTED") {
                        Color.Transparent
                    } else if (connectionStatus == "CONNECTING") {
                        LocalAppColors.current.primary
                    } else if (com.bumptech.glide.c_2.r == 0) {
                        Color.Transparent
                    } else {
                        LocalAppColors.current.success
                    }
                    // Only DISCONNECTED drops the border to zero width; CONNECTING, CONNECTED and
                    // any other string get 1.5.dp.
                    val borderWidth = if (connectionStatus == "DISCONNECTED") 0.dp else 1.5.dp
                    val backgroundColor = if (connectionStatus == "DISCONNECTED") {
                        LocalAppColors.current.primary
                    } else if (connectionStatus == "CONNECTING") {
                        LocalAppColors.current.accent
                    } else if (com.bumptech.glide.c_2.r == 0) {
                        LocalAppColors.current.primary
                    } else {
                        // The dark or light tint comes from the system theme via
                        // isSystemInDarkTheme, while the animation choice above uses
                        // ThemeUtils.isDarkMode; the two can disagree.
                        if (isSystemInDarkTheme()) Color(0xFF121D3A) else Color(0xFFFFF6F6)
                    }
                    val iconColor = if (connectionStatus == "DISCONNECTED") {
                        LocalAppColors.current.primary
                    } else if (connectionStatus == "CONNECTING") {
                        LocalAppColors.current.primary
                    } else if (com.bumptech.glide.c_2.r == 0) {
                        LocalAppColors.current.primary
                    } else {
                        LocalAppColors.current.success
                    }
                    val contentColor = if (connectionStatus == "DISCONNECTED") {
                        LocalAppColors.current.primary
                    } else if (connectionStatus == "CONNECTING") {
                        LocalAppColors.current.primary
                    } else if (com.bumptech.glide.c_2.r == 0) {
                        LocalAppColors.current.primary
                    } else {
                        LocalAppColors.current.success
                    }

                    // The click is wrapped so the panel always calls the latest onConnectClick;
                    // the colors computed above are passed in positional order.
                    ConnectButton(
                        Modifier.fillMaxWidth().padding(end = 12.dp, bottom = 4.dp),
                        buttonText,
                        { onConnectClick() },
                        contentColor,
                        backgroundColor,
                        iconColor,
                        borderColor,
                        borderWidth,
                        1.0f,
                        48.dp
                    )
                }
                // This banner belongs to the row layout only; the column layout relies on
                // HomeScreen's banner.
                PremiumBanner(Modifier.padding(top = 4.dp), onPremiumClicked)
            }
        }
    }



}

/**
 * Sets the rating flag before asking Play for a review. The flag is stored even if the review flow
 * later fails or shows nothing.
 */
fun requestInAppReview(activity: Activity, myPreferences: AppPreferences) {

    if (!myPreferences.sharedPreferences.getBoolean("is_app_rating_toast_shown", false)) {
        myPreferences.sharedPreferences.edit { putBoolean("is_app_rating_toast_shown", true) }
    }

    // The review manager is built from the application context, with the activity as a fallback.
    // The activity itself is still needed to launch the flow.
    val safeContext: Context = activity.applicationContext ?: activity

    val reviewManager = ReviewManagerFactory.create(safeContext)

    // requestReviewFlow completes asynchronously. Only a successful task launches the flow, and a
    // failed request is dropped without retry or logging. Play may still decide not to display the
    // review card.
    reviewManager.requestReviewFlow()
        .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(activity, task.result)
            }
        }
}
