/*
 * Only kind 28 does anything, setting AppOpenAdManager.isReadyToShow to true; every other kind, 27
 * included, returns without effect.
 */
package callbacks

import app.ads.AppOpenAdManager

/**
 * MainActivity's small callbacks, selected by [kind]. Kind 28 is AppOpenAdManager.resetAction,
 * run once an app-open ad has closed, failed or been skipped: the manager may show one again on
 * the next start (MainViewModel.onNotificationOpened turns this off). Kind 27 is the app-wide
 * callback MainActivity registers in CallbackRegistry; nothing in the program runs it.
 */
class AdResetCallback(@JvmField val owner: Any, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> AppOpenAdManager.isReadyToShow = true
            else -> {}
        }
    }
}
