/*
 * Lets the home route drive HomeViewModel and MainViewModel through short extension names. Each
 * name forwards to an action or effect object whose kind number picks the body it runs. Suspend
 * effects go through runEffect, which runs the body inside a new coroutineScope, so the caller
 * stays suspended until the body and any children it launched have finished. attach sets up the
 * state the other calls rely on: the application context, MainActivity.adConfig and the
 * process-wide homeActions. observeSession collects a StateFlow with collectLatest, so it never
 * returns on its own and ends only when its coroutine is cancelled.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import app.dialog.HomeScreenEffect
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
import app.servers.state.ServersState
import app.ui.dispatch.ActionLambda
import app.ui.dispatch.SuspendTask
import com.example.vpn.core.util.VpnConnectionState
import com.example.vpn.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/*
 * What HomeRoute calls on the two view models, under its names: each runs the first-commit body
 * that the compiled home screen ran for it.
 */

/** Runs a compiled-form effect body (a suspend lambda class, a plain Function2 to Kotlin) here. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runEffect(body: Function2<*, *, *>): Any? =
    coroutineScope { (body as suspend CoroutineScope.() -> Any?).invoke(this) }

/** The watch-an-ad-for-time button (compiled form RewardAdAction, "home_watch_ad_for_time_btn"). */
fun HomeViewModel.requestExtraTime(
    activity: Activity?, scope: CoroutineScope, mainViewModel: MainViewModel, isMobilePortrait: Boolean, isLargeScreen: Boolean
) {
    // A new RewardAdAction is built and run on every tap, so nothing carries over from one tap to
    // the next.
    RewardAdAction(activity, scope, mainViewModel, isMobilePortrait, isLargeScreen, this).invoke()
}

/**
 * The home screen in composition: the activity's connect monitor reports to this screen's view
 * model (MainActivity.adConfig, cleared again on dispose), and the session timers' ticks reach the
 * remaining time the screen reads.
 */
fun HomeViewModel.attach(prefs: AppPreferences, mainViewModel: MainViewModel, activity: Activity?) {
    // Only the application context is kept here, and it becomes null when no activity is given.
    appContext = activity?.applicationContext
    // The as? cast stores null when the activity is null or is not a MainActivity, and in either
    // case it replaces any earlier value.
    MainActivity.adConfig = activity as? MainActivity
    // Each attach replaces the process-wide homeActions. Only the fourth callback does anything:
    // it copies the millisecond value into both timeLimitState and remainingTimeState and ignores
    // its second argument. A tick of 60000 leaves both states at 60000.
    app.ui.homeActions = HomeActions({}, {}, {}, { millis, _ -> mainViewModel.timeLimitState.value = millis; mainViewModel.remainingTimeState.value = millis }, {})
}

/** Each return to the foreground (HomeScreenAction kind 1: update check, first reward, hour reset). */
fun HomeViewModel.onStart(mainViewModel: MainViewModel, activity: Activity?, prefs: AppPreferences, context: Context) =
    HomeScreenAction(mainViewModel, activity, prefs, context, this).invoke()

/** The server list's state (ActionCoroutine kind 0: the fetching-servers sheet closes once it has loaded). */
suspend fun HomeViewModel.onDataUsageChanged(dataUsage: ServersState) =
    runEffect(ActionCoroutine(0, this, mutableStateOf(dataUsage), null))

/** The notification action the activity was opened with (HomeScreenEffect kind 1). */
suspend fun HomeViewModel.handleIntentAction(action: String?, context: Context, prefs: AppPreferences) =
    runEffect(HomeScreenEffect(action, context, prefs, this, null, 1))

/** The notification's add-time extra (HomeScreenEffect kind 2). */
suspend fun HomeViewModel.handleIntentExtras(extras: Bundle?, activity: Activity?, context: Context) =
    runEffect(HomeScreenEffect(extras, activity, context, this, null, 2))

/** The connection state's event and the time dialogs (HomeScreenCoroutine's checkVpnStateAndDialogs). */
suspend fun HomeViewModel.initialize(mainViewModel: MainViewModel, context: Context, prefs: AppPreferences, activity: Activity?) =
    checkVpnStateAndDialogs(context, mainViewModel, prefs, activity, this)

/** Each refresh request (SuspendTask kind 1): the no-time dialog once the time is used up. */
suspend fun HomeViewModel.observeTimeEvents(mainViewModel: MainViewModel, timeEvent: Long, prefs: AppPreferences) =
    SuspendTask(mainViewModel, mainViewModel.timeLimit.asState(), prefs, this, null, 1).invoke(null)

/** The add-time requests while the screen is started (SuspendTask kind 2). */
suspend fun HomeViewModel.observeLifecycle(mainViewModel: MainViewModel, owner: LifecycleOwner, context: Context) =
    SuspendTask(mainViewModel, owner, context, this, null, 2).invoke(null)

/**
 * Back on the home screen asks before leaving: a user who has not connected yet gets the first
 * session's exit dialog (its buttons connect, cancel or exit), others the exit sheet.
 */
fun HomeViewModel.onBackPressed(prefs: AppPreferences) =
    if (prefs.connectionCount() == 0) showDialog(PremiumDialog) else showSheet(ConnectionOptionsSheet)

/** The connect button (ActionLambda kind 1: the disconnect dialog while connected, else a connect). */
fun HomeViewModel.onConnectClick(context: Context, activity: Activity?) = ActionLambda(context, activity, this, 1).invoke()

/** The no-internet layout in place of the connection panel (AppTask kind 0 sets it). */
val HomeUiState.isRemoteEnabled: Boolean get() = showNoInternet

/**
 * The VPN session as the time dialogs count it: each connect adds one to the connection count,
 * and each minute connected one to the stored connection time (vpn_connection_time, in minutes,
 * which checkVpnStateAndDialogs reads) and to the view model's timer.
 */
suspend fun HomeViewModel.observeSession(mainViewModel: MainViewModel, prefs: AppPreferences) =
    mainViewModel.status.map { it is VpnConnectionState.Connected }.distinctUntilChanged().collectLatest { connected ->
        if (!connected) return@collectLatest
        // One connection is counted per change into Connected, because distinctUntilChanged drops
        // repeated true values. The sequence Connected, Connecting, Disconnected, Connected maps
        // to true, false, false, true and adds two. If the status is already Connected when
        // collection starts, that also counts as one.
        prefs.sharedPreferences.edit().putInt("connection_count", prefs.connectionCount() + 1).apply()
        // This loop runs for as long as the state stays connected. When a false value arrives,
        // collectLatest cancels the block along with its pending delay, so no further minutes are
        // added.
        while (true) {
            // A minute counts only after a full 60 seconds, so a session that ends after 59
            // seconds adds nothing to the timer.
            delay(60_000L)
            mainViewModel.timer.value += 1
            // This stores the timer's running total after the increment, not the length of this
            // session. With the timer at 4, it becomes 5 and 5 is written.
            prefs.setConnectionTime(mainViewModel.timer.value)
        }
    }

/** The server list's load state, as the home screen's sheets read it. */
val MainViewModel.dataUsage: StateFlow<ServersState> get() = servers

/** The premium flag (saved state first), which HomeScreenEffect kind 4 reads as auto-connect. */
val MainViewModel.refreshUsage: StateFlow<Boolean> get() = premiumState

/**
 * Exposes the time limit flow under the name the home route reads it by.
 */
val MainViewModel.timeEvent: StateFlow<Long> get() = timeLimit

/** HomeScreenEffect kind 4 with the premium flag and the server list's state. */
suspend fun MainViewModel.onRefreshUsage(context: Context, refreshUsage: Boolean, dataUsage: ServersState) =
    runEffect(HomeScreenEffect(context, this, mutableStateOf(refreshUsage), mutableStateOf(dataUsage), null))

/** A StateFlow read as Compose State where a compiled body takes one. */
private fun <T> StateFlow<T>.asState(): State<T> = object : State<T> {
    // Each access reads the flow's current value. A plain State object like this one is not
    // snapshot state, so Compose does not track these reads, and a new value does not by itself
    // cause recomposition.
    override val value: T get() = this@asState.value
}

/** HomeScreenAction's names on the view models. */
fun HomeViewModel.closeDialog() = dismissDialog()

/**
 * Number lets callers pass an Int or a Long. toLong truncates a fractional value, so 2.9 adds 2.
 */
fun MainViewModel.addTime(timeToAdd: Number, context: Context) = addRemainingTime(timeToAdd.toLong(), context)

val MainViewModel.appPreferences: AppPreferences get() = preferences

/** The home screen's start: the status follows the service again. */
fun MainViewModel.onHomeStart() = handleResume()

/** Play's update info request, as HomeScreenAction's home start asks for it. */
fun com.google.android.play.core.appupdate.AppUpdateManager.requestUpdateInfo() = appUpdateInfo

/** The splash's app-open ad under HomeScreenAction's name (kind 2, the no-internet splash's close). */
fun splash.SplashManager.showSplash(activity: Activity?, callback: app.common.CallbackHolder) =
    showAdIfAvailable(true, callback, activity)

/** HomeScreenCoroutine's names: the saved state's write, and the interstitial's show on the activity. */
fun androidx.lifecycle.SavedStateHandle.save(value: Any?, key: String) = set(key, value)

/**
 * With a null activity the ad is not shown and the call returns without doing anything.
 */
fun presentInterstitial(ad: com.google.android.gms.ads.interstitial.InterstitialAd, activity: Activity?, screenName: String) {
    activity?.let { ad.show(it) }
}
