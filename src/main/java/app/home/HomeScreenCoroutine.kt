/*
 * Drives the home screen's side effects from shared preferences and the VPN service's status
 * string. The time check reads the stored connection time and seen-dialog flags, then asks
 * HomeViewModel for at most one upsell dialog. The server click records a flag that later
 * suppresses the twenty-minute dialog. Premium users and activities whose intent action has the
 * notification prefix skip the dialogs entirely.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.vpn.MainActivity
import com.example.vpn.domain.model.ServerCities
import com.google.android.gms.ads.interstitial.InterstitialAd
import de.blinkt.openvpn.core.OpenVPNService
import app.ads.AdFullScreenCallback
import app.ads.ConnectCallback
import app.navigation2.MainViewModel
import app.navigation.AppPreferences
import app.navigation.Connecting
import app.ads.InterstitialAdManager
import app.init.AppUtils
import app.splash3.SplashViewModel
import app.common.CommonUtils
import app.prefs.saveBoolean
import app.resources.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Checks the VPN state and shows the time dialogs.
internal suspend fun checkVpnStateAndDialogs(context: Context, vm: MainViewModel, prefs: AppPreferences, activity: Activity?, viewModel: HomeViewModel) {
    vm.refreshDailyData()
    var state = OpenVPNService.I
    // An empty status counts as disconnected. The view model's Connecting status is checked only
    // when the service reports neither state, and any other state logs nothing.
    if (state == "DISCONNECTED" || OpenVPNService.I == "") {
        com.bumptech.glide.c_2.H(context, "home_screen_disconnected")
    } else if (OpenVPNService.I == "CONNECTED") {
        com.bumptech.glide.c_2.H(context, "home_screen_connected")
    } else if (vm.status.value == Connecting) {
        com.bumptech.glide.c_2.H(context, "home_screen_connecting")
    }
    var isPremium = prefs.isPremium()
    var prefs2 = prefs.preferences
    // Premium users return here, before any stored time is read.
    if (isPremium)
        return
    var userTime = prefs2.getLong("vpn_connection_time", 0)
    // A null activity or intent gives an empty action, which never matches the prefix, so the
    // checks go on.
    var isUpsellActive = (activity?.intent?.action ?: "").startsWith("com.example.vpn.NOTIFICATION_ACTION_")
    if (isUpsellActive) return
    Log.d("HOME_SCREEN_NOTY_TAG", "HomeScreen: total time is " + userTime)
    // The three ranges are disjoint, so one call shows at most one dialog. For example, a stored
    // time of 75 skips this test and, if the split-tunneling and 70-minute flags are unset, shows
    // the seventy-minute dialog. The default of 0 matches no range.
    if (userTime in 20..69 && !prefs2.getBoolean("has_user_changed_server", false) && !prefs2.getBoolean("has_seen_20_min_dialog", false) && !prefs.isPremium())
        viewModel.showDialog(ThemeDefaults.DialogAddTime)
    if (userTime in 70..99 && !prefs2.getBoolean("has_user_visited_split_tunneling", false) && !prefs2.getBoolean(
            "has_seen_70_min_dialog", false) && !prefs.isPremium())
        viewModel.showDialog(ThemeDefaults.DialogSeventyMinutes)

    if (userTime >= 100 && !prefs2.getBoolean("has_seen_100_min_dialog", false) && !prefs.isPremium())
        viewModel.showDialog(ThemeDefaults.DialogHundredMinutes)
}

/** The server click's coroutine, as ServerSelectAction2 launches it: [selectServerAndConnect]. */
class HomeScreenCoroutine(
    val context: Context,
    val vm: MainViewModel,
    val cities: ServerCities?,
    val activity: Activity?,
    val prefs: AppPreferences
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the server selection runs synchronously inside the caller's
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = selectServerAndConnect(context, vm, cities, activity, prefs)
}

// Handles a server click.
private fun selectServerAndConnect(context: Context, vm: MainViewModel, cities: ServerCities?, activity: Activity?, prefs: AppPreferences) {
    com.bumptech.glide.c_2.F(context, "srvr_clkd")
    vm.selectServer(cities, true)
    if (activity is MainActivity) {
        com.bumptech.glide.c_2.F(activity, "")
        activity.connectVpn(true, false, true)
    }
    // Written after the connect attempt, this flag blocks the twenty-minute dialog in
    // checkVpnStateAndDialogs.
    prefs.preferences.saveBoolean("has_user_changed_server", true)
}

// Accepts the privacy policy and loads the ads.
private fun acceptPrivacy(context: Context, vm: MainViewModel, prefs: AppPreferences, activity: Activity?, splash: SplashViewModel) {
    // Premium is stored both in the saved state handle and in the app preferences.
    if (StringResources.shouldGrantPremium(context)) {
        vm.savedStateHandle.save(true, "key_is_premium")
        vm.preferences.setPremium(true)
    }
    com.bumptech.glide.c_2.F(context, "accept_and_privacy_acpt_clkd")
    prefs.preferences.edit().putBoolean("show_privacy_policy", false).apply()

    // Ads load only when an activity is present, and the load callback discards its premium
    // result.
    activity?.let {
        splash.premiumFlag.value = false
        splash.loadAllAds(it) { isPremium ->
        }
    }
}

// Shows the interstitial ad.
private fun showInterstitialAd(adType: String, screenName: String, activity: Activity?, adListener: ConnectCallback, interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
    CommonUtils.awaitReady()
    // While the banner flag is set, no ad is shown and only the two readiness waits run.
    if (!AppUtils.bannerVisible) {
        Log.i("interstitial_ad_log", "showAndLoadInterstitial: Showing Interstitial Ad with ID: ${InterstitialAdManager.interstitialAd?.adUnitId} on $adType")

        // The activity must be non-null here, or the non-null assertion throws.
        interstitialAd.fullScreenContentCallback = AdFullScreenCallback(activity!!, screenName, adType, adListener)

        AppUtils.rewardShown = true
        // Presentation is launched on the main dispatcher in a new scope, so the second readiness
        // wait does not wait for the ad to appear.
        CoroutineScope(Dispatchers.Main).launch {
            presentInterstitial(interstitialAd, activity, screenName)
        }
    }
    CommonUtils.awaitReady()
}
