/*
 * Reports the revenue of each paid AdMob event to both Meta's AppEventsLogger and AppsFlyer.
 * onPaidEvent converts the micro-unit value to currency units and drops events with no revenue or
 * no currency code. For the rest, it sends an "AdImpression" event with currency and value to
 * Meta, and an ad-revenue record tagged with ad unit, type and placement to AppsFlyer. The mode
 * only changes those tags: 0 marks an interstitial, 1 a home native, and 2 or any other value a
 * native ad.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import java.util.HashMap

class PaidEventLogger2 : OnPaidEventListener {

    /**
     * Sent to AppsFlyer as the ad_unit parameter.
     */
    val adUnit: String
    /**
     * Used to create the Meta logger for each event.
     */
    val activity: Context
    /**
     * Selects the ad_type and placement tags; it does not change how revenue is computed.
     */
    val mode: Int

    // Mode 0: Interstitial, 1: Home native, other: Native
    constructor(adUnit: String, activity: Context, mode: Int) {
        this.adUnit = adUnit
        this.activity = activity
        this.mode = mode
    }

    override fun onPaidEvent(adValue: AdValue) {
        when (mode) {
            0 -> {
                // Interstitial logging
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                // Converts micros to units: 1_500_000 micros becomes 1.5, and dividing by a Double
                // keeps the fraction.
                val revenue = valueMicros / 1_000_000.0
                Log.i("Apps_flyer_tag", "revenue is: $revenue")

                // Zero revenue or an empty currency code skips both networks; e.g. 0 micros gives
                // 0.0 and nothing is sent.
                if (revenue > 0 && currencyCode.isNotEmpty()) {
                    // The AppsFlyer record names AdMob both as the network label and as the
                    // mediation network.
                    val afAdData = AFAdRevenueData(
                        "Admob",
                        MediationNetwork.GOOGLE_ADMOB,
                        currencyCode,
                        revenue
                    )

                    val additionalParams = HashMap<String, Any>().apply {
                        put("ad_unit", adUnit)
                        put("ad_type", "INTER")
                        put("placement","INTER_AD")
                    }

                    // A new Meta logger is created for each event from the stored context.
                    val fbAppEventsLogger = AppEventsLogger.newLogger(activity)
                    // value_to_sum carries the revenue amount in the given currency.
                    val parameters = Bundle().apply {
                        putString("fb_currency", currencyCode)
                        putDouble("value_to_sum", revenue)
                    }
                    fbAppEventsLogger.logEvent("AdImpression", parameters)

                    Log.i("AdManager", "Logging Revenue Data for ON_DEMAND Native ad to Meta ==> Revenue: $revenue, Currency: $currencyCode")

                    // AppsFlyer receives the revenue with the INTER and INTER_AD tags.
                    AppsFlyerLib.getInstance().logAdRevenue(afAdData, additionalParams)
                    Log.i("Apps_flyer_tag", "event sent")
                }
            }

            // Same flow as mode 0 minus the first revenue log line, tagged HOME_NATIVE with
            // placement HOME_NATIVE_AD.
            1 -> {
                // Home native logging
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                val revenue = valueMicros / 1_000_000.0
                if (revenue > 0 && currencyCode.isNotEmpty()) {
                    val afAdData = AFAdRevenueData(
                        "Admob",
                        MediationNetwork.GOOGLE_ADMOB,
                        currencyCode,
                        revenue
                    )

                    val additionalParams = HashMap<String, Any>().apply {
                        put("ad_unit", adUnit)
                        put("ad_type", "HOME_NATIVE")
                        put("placement","HOME_NATIVE_AD")
                    }

                    val fbAppEventsLogger = AppEventsLogger.newLogger(activity)
                    val parameters = Bundle().apply {
                        putString("fb_currency", currencyCode)
                        putDouble("value_to_sum", revenue)
                    }
                    fbAppEventsLogger.logEvent("AdImpression", parameters)

                    Log.i("AdManager", "Logging Revenue Data for ON_DEMAND Native ad to Meta ==> Revenue: $revenue, Currency: $currencyCode")

                    AppsFlyerLib.getInstance().logAdRevenue(afAdData, additionalParams)
                    Log.i("Apps_flyer_tag", "event sent")
                }
            }
            // Mode 2 tags the event as NATIVE but keeps the HOME_NATIVE_AD placement.
            2 -> {
                // Native logging
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                val revenue = valueMicros / 1_000_000.0
                if (revenue > 0 && currencyCode.isNotEmpty()) {
                    val afAdData = AFAdRevenueData(
                        "Admob",
                        MediationNetwork.GOOGLE_ADMOB,
                        currencyCode,
                        revenue
                    )

                    val additionalParams = HashMap<String, Any>().apply {
                        put("ad_unit", adUnit)
                        put("ad_type", "NATIVE")
                        put("placement","HOME_NATIVE_AD")
                    }

                    val fbAppEventsLogger = AppEventsLogger.newLogger(activity)
                    val parameters = Bundle().apply {
                        putString("fb_currency", currencyCode)
                        putDouble("value_to_sum", revenue)
                    }
                    fbAppEventsLogger.logEvent("AdImpression", parameters)

                    Log.i("AdManager", "Logging Revenue Data for ON_DEMAND Native ad to Meta ==> Revenue: $revenue, Currency: $currencyCode")

                    AppsFlyerLib.getInstance().logAdRevenue(afAdData, additionalParams)
                    Log.i("Apps_flyer_tag", "event sent")
                    }
            }
            else -> {
                // Native logging
                val valueMicros = adValue.valueMicros
                // Any mode other than 0, 1 or 2, e.g. 7, lands here and sends exactly what mode 2
                // sends.
                val currencyCode = adValue.currencyCode
                val revenue = valueMicros / 1_000_000.0
                if (revenue > 0 && currencyCode.isNotEmpty()) {
                    val afAdData = AFAdRevenueData(
                        "Admob",
                        MediationNetwork.GOOGLE_ADMOB,
                        currencyCode,
                        revenue
                    )

                    val additionalParams = HashMap<String, Any>().apply {
                        put("ad_unit", adUnit)
                        put("ad_type", "NATIVE")
                        put("placement","HOME_NATIVE_AD")
                    }

                    val fbAppEventsLogger = AppEventsLogger.newLogger(activity)
                    val parameters = Bundle().apply {
                        putString("fb_currency", currencyCode)
                        putDouble("value_to_sum", revenue)
                    }
                    fbAppEventsLogger.logEvent("AdImpression", parameters)

                    Log.i("AdManager", "Logging Revenue Data for ON_DEMAND Native ad to Meta ==> Revenue: $revenue, Currency: $currencyCode")

                    AppsFlyerLib.getInstance().logAdRevenue(afAdData, additionalParams)
                    Log.i("Apps_flyer_tag", "event sent")
                }
            }
        }
    }
}
