package app.home

import android.app.Activity
import android.content.Context
import app.navigation.AppPreferences
import app.navigation2.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * What HomeRoute calls on the two view models, under its names.
 */

/** The watch-an-ad-for-time button (compiled form RewardAdAction, "home_watch_ad_for_time_btn"). */
fun HomeViewModel.requestExtraTime(
    activity: Activity?, scope: CoroutineScope, mainViewModel: MainViewModel, isMobilePortrait: Boolean, isLargeScreen: Boolean
) {
    RewardAdAction(activity, scope, mainViewModel, isMobilePortrait, isLargeScreen, this).invoke()
}

/** Each return to the foreground checks the VPN state again. */
fun HomeViewModel.onStart(mainViewModel: MainViewModel, activity: Activity?, prefs: AppPreferences, context: Context) {
    mainViewModel.handleResume()
}

/** Back on the home screen asks before leaving: the exit sheet (exit_bottom_sheet_displd). */
fun HomeViewModel.onBackPressed(prefs: AppPreferences) = showSheet(ConnectionOptionsSheet)

/** The data left, as the home screen's sheets read it; refreshed when the home screen asks. */
private object HomeUsage {
    val dataUsage = MutableStateFlow(0L)
    val refreshUsage = MutableStateFlow(0)
}

val MainViewModel.dataUsage: StateFlow<Long> get() = HomeUsage.dataUsage
val MainViewModel.refreshUsage: StateFlow<Int> get() = HomeUsage.refreshUsage
val MainViewModel.timeEvent: StateFlow<Long> get() = timeLimit

/** Reads the data left from preferences into [dataUsage]. */
fun MainViewModel.onRefreshUsage(context: Context, refreshUsage: Int, dataUsage: Long) {
    HomeUsage.dataUsage.value = preferences.remainingData()
}
