/*
 * Names the splash's session flags and holds the interstitial ad's ready and loading flags.
 */
package app.flags

/** The splash's session flags and key: app.init.AppUtils's companion (consentGiven, sdkReady, debugMode, decryptKey). */
typealias SplashFlags = app.init.AppUtils

/** The interstitial's load state, reset by the splash so that no ad of a past session shows. */
object InterstitialState {
    /**
     * Plain fields without any locking, read and reset directly.
     */
    @JvmField var ready = false
    @JvmField var loading = false
}
