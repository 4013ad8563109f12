/*
 * Extension on AppsFlyerLib that writes the ad revenue data to the Android log at info level.
 */
package app.ads

import android.util.Log
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib

/**
 * AppsFlyer's logAdRevenue, which the served SDK (6.13.0) lacks; its data class is the stand-in in
 * stubs/com/appsflyer. No attribution service is reached: the event is only logged.
 */
fun AppsFlyerLib.logAdRevenue(adRevenueData: AFAdRevenueData, additionalParameters: Map<String, Any>?) {
    // The message is built by string templates, so for example revenue 0.02 in USD with no extra
    // parameters prints as "ad revenue 0.02 USD (…, …) null", since a null map prints as null.
    Log.i(
        "Apps_flyer_tag",
        "ad revenue ${adRevenueData.revenue} ${adRevenueData.currencyIso4217Code} " +
            "(${adRevenueData.monetizationNetwork}, ${adRevenueData.mediationNetwork}) $additionalParameters"
    )
}
