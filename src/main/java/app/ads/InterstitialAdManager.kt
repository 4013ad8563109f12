/*
 * Loads and shows AdMob interstitials, keeping one cached ad, a loading flag and the follow-up
 * load job as shared state. loadInterstitialAd fills the cache through InterstitialLoadCallback.
 * showAndLoadInterstitial first checks billing, any running load job, connectivity and banner
 * visibility, and can show a loading dialog. It then either shows the cached ad after a delay via
 * loadInterstitialAfterDelay, or reports the ad unavailable and starts a load.
 * AdFullScreenCallback clears the cache on impression and sets loadJob on dismissal.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.dialogs.dismissLoadingDialog
import app.dialogs.loadingDialog
import app.init.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.example.vpn.R

object InterstitialAdManager {
    /**
     * Set when a load starts; while it is true, further load requests get onAlreadyAvailable.
     */
    var isLoading = false
    var interstitialAd: InterstitialAd? = null
    /**
     * The load started after an interstitial is dismissed; while it is active, showing is skipped.
     */
    var loadJob: Job? = null

    fun loadInterstitialAd(activity: Activity, adId: String, screenName: String, interstitialAdShowListener: AdListener2) {
        // When BillingUtils.initialized is true or the id is blank, nothing loads and the listener
        // gets onUnavailable.
        if (BillingUtils.initialized || adId.isBlank()) {
            Log.i("interstitial_ad_log", "issue : isPurchased ${BillingUtils.initialized} isAdIdBlank $adId")
            interstitialAdShowListener.onUnavailable()
            return
        }

        if (interstitialAd != null || isLoading) {
            interstitialAdShowListener.onAlreadyAvailable()
            return
        }

        // Loads only while the process is at least STARTED; otherwise the method returns without
        // calling the listener.
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            isLoading = true
            val loadId = "${screenName}_admob_inter"
            Log.i("interstitial_ad_log", "loadInterstitialAd: Loading Interstitial Ad with ID: $adId")

            InterstitialAd.load(
                activity,
                adId,
                AdRequest.Builder().build(),
                InterstitialLoadCallback(interstitialAdShowListener, activity)
            )
        }
    }

    fun showAndLoadInterstitial(
        activity: Activity,
        adId: String,
        hasProgressBar: Boolean,
        screenName: String,
        interstitialAdShowListener: AdListener2,
        onJobActive: () -> Unit
    ) {
        if (BillingUtils.initialized) {
            interstitialAdShowListener.onUnavailable()
            return
        }

        if (loadJob?.isActive == true) {
            Log.i("interstitial_ad_log", "showAndLoadInterstitial: Next interstitial load job is still running")
            onJobActive.invoke()
            return
        }

        // Check network
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val caps = activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // Only Wi-Fi, cellular or Ethernet transports count as connected; a network with none of
        // these is treated as offline.
        val isConnected = activeNetwork != null && caps != null && (
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

        if (!isConnected || AppUtils.bannerVisible) {
            interstitialAdShowListener.onUnavailable()
            return
        }

        if (hasProgressBar) {
            // The dialog is shared and built only once. It is shown only while the activity is
            // alive and the dialog is not already showing; if show throws, the reference is
            // dropped so the next call builds a new dialog.
            if (loadingDialog == null) {
                loadingDialog = Dialog(activity).apply {
                    setContentView(R.layout.interstitial_loading_dialog)
                    setCancelable(false)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
            try {
                if (!activity.isFinishing && !activity.isDestroyed && loadingDialog?.isShowing == false) {
                    loadingDialog?.show()
                }
            } catch (e: Exception) {
                loadingDialog = null
            }
        }

        // With a cached ad, the show runs in a coroutine that waits and then switches to the main
        // thread. Without one, the dialog is closed, the caller gets onUnavailable and a load is
        // started for a later call.
        interstitialAd?.let {
            CoroutineScope(Dispatchers.IO).launch(
                block = { loadInterstitialAfterDelay(hasProgressBar, screenName, it, interstitialAdShowListener, activity, adId) }
            )
        } ?: run {
            dismissLoadingDialog()
            interstitialAdShowListener.onUnavailable()
            loadInterstitialAd(activity, adId, screenName, interstitialAdShowListener)
        }
    }

    fun showInterstitial(activity: Activity, adId: String, hasProgressBar: Boolean, screenName: String, listener: AdListener2) {
        // Uses a no-op for the case where a load job is still active.
        showAndLoadInterstitial(activity, adId, hasProgressBar, screenName, listener, {})
    }

    /** The name SplashViewModel loads under: [loadInterstitialAd]. */
    fun loadInterstitial(activity: Activity, adId: String, screenName: String, listener: AdListener2) =
        loadInterstitialAd(activity, adId, screenName, listener)

    /** The parameter names RewardedAdManager calls with: [showAndLoadInterstitial]. */
    fun showAndLoadInterstitial(
        context: Activity,
        adUnitId: String,
        loadIfExpired: Boolean,
        screenName: String,
        logFailure: RewardedFailureHandler,
        onAdClosed: () -> Unit
    ) = showAndLoadInterstitial(
        activity = context, adId = adUnitId, hasProgressBar = loadIfExpired, screenName = screenName,
        interstitialAdShowListener = logFailure, onJobActive = onAdClosed
    )

}
