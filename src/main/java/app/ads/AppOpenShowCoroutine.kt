package app.ads

import android.app.Activity
import app.revenue.RevenueEventListener

fun showAppOpenAd(activity: Activity) {
    // Only one paid-event listener is kept, so the second setter replaces this one and
    // PaidEventLogger is not called.
    AppOpenAdManager2.appOpenAd?.setOnPaidEventListener(PaidEventLogger(activity, 0))
    AppOpenAdManager2.appOpenAd?.setOnPaidEventListener(RevenueEventListener(activity, 1))
    // Does nothing when no ad is held, because of the safe calls.
    AppOpenAdManager2.appOpenAd?.show(activity)
}
