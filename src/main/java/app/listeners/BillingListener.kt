/*
 * A callback that does something only for kind 9, where it marks the splash view model's ads as
 * ready; every other kind does nothing. For kind 9, target must be a SplashViewModel, or the cast
 * throws ClassCastException.
 */
package app.listeners

import app.common.CallbackHolder
import app.splash3.SplashViewModel

/**
 * A callback that the app-open ad manager runs when the splash's ad is over (kind 9: activity,
 * the splash's view model as [target]): the splash goes on.
 */
class BillingListener(private val kind: Int, private val activity: Any?, target: Any?) : CallbackHolder(target) {
    override fun invoke() {
        when (kind) {
            9 -> (target as SplashViewModel).setAdsReady()
        }
    }
}
