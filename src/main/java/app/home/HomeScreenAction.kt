/*
 * Runs one of three screen actions, chosen by the classId that each constructor sets. Each
 * constructor stores its arguments in the same four untyped fields, each in its own order, and
 * invoke casts them back by classId, so a constructor and its branch must stay in step. Branch 0
 * grants a one-hour reward from a dialog. Branch 1 runs the home start-up checks and the time
 * top-up. The remaining branch shows a splash screen.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import callbacks.SplashCallback
import com.bumptech.glide.c_2
import de.blinkt.openvpn.core.OpenVPNService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.SuccessListenerAdapter
import premium.PremiumStatus
import app.navigation.AppPreferences
import session.SessionFlags
import splash.SplashManager
import storage.PrefsHelper
import timer.VpnTimer
import updateflow.UpdateInfoHandler
import updates.UpdateManagers
import app.navigation2.MainViewModel

class HomeScreenAction : Function0<Unit> {
    /**
     * Selects the branch in invoke: 0, 1, or any other value (2 here). It is fixed for each
     * instance by the constructor used.
     */
    @JvmField
    val classId: Int

    @JvmField
    val context: Context

    /**
     * Like viewModel, vpnViewModel and scope, this field holds a different type depending on the
     * constructor, so it is declared Any? and cast in invoke. If a constructor and its branch
     * disagree, the cast throws ClassCastException.
     */
    @JvmField
    val prefs: Any?

    @JvmField
    val viewModel: Any?

    @JvmField
    val vpnViewModel: Any?

    @JvmField
    val scope: Any?

    constructor(
        context: Context,
        prefs: AppPreferences,
        homeViewModel: HomeViewModel,
        vpnViewModel: MainViewModel,
        scope: CoroutineScope
    ) {
        classId = 0
        this.context = context
        this.prefs = prefs
        this.viewModel = homeViewModel
        this.vpnViewModel = vpnViewModel
        this.scope = scope
    }

    constructor(
        splashManager: SplashManager,
        activity: Activity?,
        context: Context,
        isLoadingSplashShown: MutableState<Boolean>,
        continueWithSplash: Function0<*>
    ) {
        classId = 2
        this.prefs = splashManager
        this.viewModel = activity
        this.context = context
        this.vpnViewModel = isLoadingSplashShown
        this.scope = continueWithSplash
    }

    constructor(
        vpnViewModel: MainViewModel,
        activity: Activity?,
        prefs: AppPreferences,
        context: Context,
        homeViewModel: HomeViewModel
    ) {
        classId = 1
        this.vpnViewModel = vpnViewModel
        this.scope = activity
        this.prefs = prefs
        this.context = context
        this.viewModel = homeViewModel
    }

    override fun invoke() {
        when (classId) {
            0 -> {
                val appPrefs = prefs as AppPreferences
                val homeViewModel = viewModel as HomeViewModel
                val mainViewModel = vpnViewModel as MainViewModel
                val coroutineScope = scope as CoroutineScope
                // Records the click through c_2.F before any state changes. Two preference flags
                // are then written before the dialog closes and time is added.
                c_2.F(context, "in_app_dialogue_4_cta_clicked")
                PrefsHelper.putBoolean(appPrefs.preferences, "has_seen_100_min_dialog", true)
                val edit = appPrefs.preferences.edit()
                edit.putBoolean("user_visited_whole_crm_plan", true)
                edit.apply()
                homeViewModel.closeDialog()
                // 3600000 ms is 60 minutes, passed to addTime together with the context.
                mainViewModel.addTime(3600000, context)
                // The coroutine only writes a log line and does not wait on addTime.
                coroutineScope.launch {
                    Log.d("HOME_TAG", "HomeScreen: hour added")
                }
            }
            1 -> {
                val mainViewModel = vpnViewModel as MainViewModel
                val activity = scope as Activity?
                val appPrefs = prefs as AppPreferences
                val homeViewModel = viewModel as HomeViewModel
                // Start-up work runs in this order: the view model hook, the optional update
                // check, the first-run reward, the once-per-process top-up and then the session
                // timestamp.
                Log.d("HOME_TAG", "HomeScreen: on start")
                mainViewModel.onHomeStart()
                // The update check needs an Activity, so it is skipped when none was given. Its
                // result arrives later through the success listener.
                if (activity != null) {
                    val updateManager = UpdateManagers.create(activity)
                    val task = updateManager.requestUpdateInfo()
                    val handler = UpdateInfoHandler(updateManager, activity)
                    task.addOnSuccessListener(SuccessListenerAdapter(handler, 6))
                }
                val preferences = appPrefs.preferences
                val isFirstTimeRewardShown = preferences.getBoolean("is_first_time_reward_shown", false)
                // The flag is written before the reward is added, so the grant happens only once
                // while this preference persists. The grant is c_2.c × 60000 ms.
                if (!isFirstTimeRewardShown) {
                    preferences.edit().putBoolean("is_first_time_reward_shown", true).apply()
                    mainViewModel.addTime(c_2.c * 60000, context)
                    if (!PremiumStatus.isPremium && c_2.g) {
                        homeViewModel.showDialog(FirstRewardDialog)
                    }
                }
                // resetChecked is set before any balance test, so the top-up logic runs at most
                // once while that flag stays true, even when it grants nothing.
                if (!PremiumStatus.isPremium && c_2.k && !SessionFlags.resetChecked) {
                    SessionFlags.resetChecked = true
                    if (appPrefs.remainingTime() <= 3600000L) {
                        // A missing timestamp (0) is treated as now, so on a first visit only the
                        // 15-minute condition can trigger. Example: with 30 minutes left (1800000
                        // ≤ 3600000, above 900000) and a last session 13 hours ago (46800000 >
                        // 43200000), the balance is reset to 3600000.
                        val lastSessionTime = if (preferences.getLong("app_session_time", 0L) == 0L) {
                            System.currentTimeMillis()
                        } else {
                            preferences.getLong("app_session_time", 0L)
                        }
                        // Top up to one hour when little time is left or the last session is over 12 hours old.
                        if (appPrefs.remainingTime() <= 900000L || System.currentTimeMillis() - lastSessionTime > 43200000L) {
                            val vpnPrefs = mainViewModel.appPreferences
                            // When OpenVPNService.I equals CONNECTED, the timer is stopped before
                            // the balance is rewritten. It then restarts from
                            // vpnPrefs.remainingTime(), so it counts down from the new value.
                            if (OpenVPNService.I == "CONNECTED") {
                                VpnTimer.stop()
                                if (!PremiumStatus.isPremium) {
                                    vpnPrefs.preferences.edit().putLong("remaining_time", 3600000L).apply()
                                }
                                VpnTimer.start(vpnPrefs.remainingTime(), context)
                            } else if (!PremiumStatus.isPremium) {
                                vpnPrefs.preferences.edit().putLong("remaining_time", 3600000L).apply()
                            }
                            homeViewModel.showDialog(HourResetDialog)
                        }
                    }
                }
                // This is written last so that the 12-hour check above compares against the
                // previous session's time, not this one.
                preferences.edit().putLong("app_session_time", System.currentTimeMillis()).apply()
            }
            else -> {
                val splashManager = prefs as SplashManager
                val activity = viewModel as Activity?
                @Suppress("UNCHECKED_CAST")
                val isLoadingSplashShown = vpnViewModel as MutableState<Boolean>
                val continueWithSplash = scope as Function0<*>
                // Sets the shared state to true before showSplash is called. continueWithSplash is
                // not called here; it is passed to the splash manager wrapped in a SplashCallback.
                isLoadingSplashShown.value = true
                splashManager.showSplash(activity, SplashCallback(continueWithSplash, 1))
                c_2.F(context, "no_internet_splash_cls_clkd")
            }
        }
    }
}
