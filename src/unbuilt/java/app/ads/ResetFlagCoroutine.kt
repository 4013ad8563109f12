package app.ads

import kotlinx.coroutines.delay

/**
 * Clears the second manager's loading flag after one second.
 */
suspend fun resetFlagAfterDelay() {
    delay(1000)
    AppOpenAdManager2.isLoadingAppOpen = false
}
