package app.ui.dispatch

import app.home.HomeViewModel
import com.example.vpn.MainActivity

/**
 * `activity.startConnection(newConnection, rewardedListener, rewrdedIntersAd)` (ActionLambda
 * kind 1), the name the home screen's actions use for [MainActivity.checkNotificationPermission]:
 * the notification permission is asked for where needed, then the VPN starts.
 */
fun MainActivity.startConnection(newConnection: Boolean, rewardedListener: Boolean, rewrdedIntersAd: Boolean) =
    checkNotificationPermission(newConnection, rewardedListener, rewrdedIntersAd)

/**
 * `viewModel.onExitConfirmed()` when the first session's exit dialog is confirmed (kind 2): the
 * dialog is closed before the caller's exit step runs.
 */
fun HomeViewModel.onExitConfirmed() = dismissDialog()

/**
 * `InterstitialAdManager.show(activity, adId, hasProgressBar, screenName, listener, onJobActive)`
 * (kind 1): [app.ads.InterstitialAdManager.showAndLoadInterstitial].
 */
fun app.ads.InterstitialAdManager.show(
    activity: android.app.Activity,
    adId: String,
    hasProgressBar: Boolean,
    screenName: String,
    listener: app.ads.AdListener2,
    onJobActive: () -> Unit
) = showAndLoadInterstitial(activity, adId, hasProgressBar, screenName, listener, onJobActive)
