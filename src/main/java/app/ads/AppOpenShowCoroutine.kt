package app.ads

import android.app.Activity
import app.revenue.RevenueEventListener

fun showAppOpenAd(activity: Activity) {
    // The ad keeps one paid-event listener, so this one passes each event to both loggers.
    val paidEventLogger = PaidEventLogger(activity, 0)
    val revenueEventListener = RevenueEventListener(activity, 1)
    AppOpenAdManager2.appOpenAd?.setOnPaidEventListener { adValue ->
        paidEventLogger.onPaidEvent(adValue)
        revenueEventListener.onPaidEvent(adValue)
    }
    // Does nothing when no ad is held, because of the safe calls.
    AppOpenAdManager2.appOpenAd?.show(activity)
}
