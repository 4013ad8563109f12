/*
 * Turns a splash preload result into a log line chosen by kind.
 */
package app.callbacks

import android.util.Log

/**
 * The splash's result callback for a native ad it preloads for a later screen (14: the home ad,
 * 15: the language ad). The ad stays cached for that screen, so the result is only logged.
 */
class NativeAdCallback(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // Kind 14 names the home ad; any other kind, not only 15, is logged as the language ad.
        when (kind) {
            14 -> Log.i("native_ad_log", "splash preload: home native ad loaded $loaded")
            else -> Log.i("native_ad_log", "splash preload: language native ad loaded $loaded")
        }
    }
}
