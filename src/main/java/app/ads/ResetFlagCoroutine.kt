package app.ads

import kotlinx.coroutines.delay

/**
 * Clears the second manager's loading flag after one second.
 */
suspend fun resetFlagAfterDelay() {
    delay(1000)
    AppOpenAdManager2.isLoadingAppOpen = false
}

/**
 * Coroutine body for launch: [resetFlagAfterDelay]. Kind 1 runs when the rewarded load wait ends
 * (ActionLambda kind 9), kind 2 when a rewarded load hands over to an interstitial
 * (RewardedAdManager.finishLoadAndShow); both free the app-open ad a second later.
 */
class ResetFlagCoroutine(val arity: Int, val completion: Any?, val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        resetFlagAfterDelay()
    }
}
