/*
 * Runs one action code from a coroutine: code 0 waits 200 ms and then shows the held app open ad,
 * and any other code logs and restarts the app.
 */
package app.ads

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun displayAd(action: Int, activity: Activity) {
    when(action) {
        0 -> {
            delay(200L)
            // Callers launch this on Dispatchers.IO, so showing the ad is moved to the main
            // thread.
            withContext(Dispatchers.Main) {
                showAppOpenAd(activity)
            }
        }
        1 -> {
            Log.i("billing_util_log", "onPurchaseAcknowledged: RESTART 2")
            BillingUtils.restartApp(activity)
        }
        else -> {
            Log.i("billing_util_log", "onPurchaseAcknowledged: RESTART 1")
            BillingUtils.restartApp(activity)
        }
    }
}
