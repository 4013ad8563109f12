/*
 * Counts down five seconds in one-second ticks and runs the stored action when the count ends; the
 * ticks themselves do nothing.
 */
package ads

import android.os.CountDownTimer

/**
 * The wait for a rewarded ad to load: when it runs out, [onTimeout] runs (kind 0:
 * RewardedAdManager.loadAndShowAd's ActionLambda; kind 1: MainActivity's RewardedAdTimeoutAction).
 * Both kinds wait the same 5 seconds; cancel() stops it before then.
 */
class RewardedAdTimer(val onTimeout: Function0<*>, val kind: Int) : CountDownTimer(5000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Reached only if cancel() did not stop the countdown first.
        onTimeout.invoke()
    }
}
