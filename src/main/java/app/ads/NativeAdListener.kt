package app.ads

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd

interface NativeAdListener {
    fun onNativeAdLoaded(nativeAd: NativeAd?)

    fun onNativeAdDisplayed(nativeAd: NativeAd?)

    fun onNativeAdRefreshed(nativeAd: NativeAd?)

    fun onNativeAdClosed(nativeAd: NativeAd?)

    /** Logs that the Home screen's native ad loaded (NativeAdPreloader, with its ad unit id). */
    fun logHomeAdSuccess(adUnitId: String) {
        Log.i("TAG", "onAdLoaded: Home -> $adUnitId")
    }

    /** Logs that the Language screen's native ad loaded (NativeAdPreloader, with its ad unit id). */
    fun logLanguageAdSuccess(adUnitId: String) {
        Log.i("TAG", "onAdLoaded: Language -> $adUnitId")
    }

    /**
     * Logs a Native Ad loading failure on the Home screen.
     *
     * @param error The Error message of the Native Ad Loading failure.
     */

    fun logHomeAdFailure(error: String) {
        // Logs the same text as logHomeAdFailureRetry, so the two cases cannot be told apart in
        // the log.
        Log.i("TAG", "onAdFailedToLoad: Home -> $error")
    }

    /**
     * Logs a Native Ad loading failure on the Home screen.
     *
     * @param error The Error message of the Native Ad Loading failure.
     */
    fun logHomeAdFailureRetry(error: String) {
        Log.i("TAG", "onAdFailedToLoad: Home -> $error")
    }

    /**
     * Logs a Native Ad loading failure on the Servers screen.
     *
     * @param error The Error message of the Native Ad Loading failure.
     */
    fun logServersAdFailure(error: String) {
        Log.i("TAG", "onAdFailedToLoad: Servers -> $error")
    }

    /**
     * Logs a Native Ad loading failure on the Tunnel screen.
     *
     * @param error The Error message of the Native Ad Loading failure.
     */
    fun logTunnelAdFailure(error: String) {
        Log.i("TAG", "onAdFailedToLoad: Tunnel -> $error")
    }
}
