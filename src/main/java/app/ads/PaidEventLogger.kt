/*
 * Turns each AdMob paid event into revenue reports chosen by adType. Codes 0 (app open) and 1
 * (on-demand native) send the revenue to both the Meta app events logger and AppsFlyer, tagged
 * with that ad unit's id, type and placement. Code 2 and every other code pass it to the
 * logAdRevenue extension on the context instead. The micro-unit value is first converted to whole
 * currency units, and nothing is reported when the result is zero or negative or the currency code
 * is empty.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.analytics.logAdRevenue
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.example.vpn.R
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

class PaidEventLogger(
    val activity: Context, val adType: Int
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        when (adType) {
            // On-demand native follows the same flow as code 0 but reports the on-demand native
            // unit id and NATIVE labels.
            1 -> {
                // On Demand Native
                val revenue = adValue.valueMicros / 1_000_000.0
                val currency = adValue.currencyCode

                Log.i("Apps_flyer_tag", "revenue is: " + revenue)

                // A valueMicros of 1500 becomes 0.0015 and is reported, while 0 micros or an empty
                // currency code skips every report below.
                if (revenue > 0.0 && currency.isNotEmpty()) {
                    val adRevenueData = AFAdRevenueData(
                        "Admob", MediationNetwork.GOOGLE_ADMOB, currency, revenue
                    )
                    // These are extra AppsFlyer fields that label which unit and placement earned
                    // the revenue.
                    val additionalParams = HashMap<String, Any>()
                    additionalParams["ad_unit"] =
                        activity.getString(R.string.on_demand_helper_native_ad_id)
                    additionalParams["ad_type"] = "NATIVE"
                    additionalParams["placement"] = "ON_DEMAND_NATIVE_AD"

                    // Send impression-level ad revenue to Meta SDK
                    val appEventsLogger = AppEventsLogger.newLogger(activity)
                    // Meta gets the amount under value_to_sum and the currency under fb_currency
                    // on an AdImpression event.
                    val parameters = Bundle().apply {
                        putString("fb_currency", currency)  // e.g., "USD"
                        putDouble("value_to_sum", revenue) // e.g., 0.001
                    }
                    appEventsLogger.logEvent("AdImpression", parameters)
                    Log.i(
                        "AdManager",
                        "Logging Revenue Data for ON_DEMAND Native ad to Meta ==> Revenue: $revenue, Currency: $currency"
                    )


                    // AppsFlyer gets the revenue object plus the labels, after the Meta event has
                    // been logged.
                    AppsFlyerLib.getInstance()
                        .logAdRevenue(adRevenueData, additionalParams)
                    Log.i("Apps_flyer_tag", "event sent")
                }
            }

            // Code 2 and the else branch both send the converted revenue only through
            // logAdRevenue, with no Meta or AppsFlyer calls.
            2 -> {
                val revenue = adValue.valueMicros / 1_000_000.0
                val currency = adValue.currencyCode

                if (revenue > 0.0 && currency.isNotEmpty()) {
                    activity.logAdRevenue(revenue, currency)
                }
            }

            // This is the code showAppOpenAd uses. It reports like code 1 but with the app open
            // unit id and APP_OPEN labels.
            0 -> {
                // App open
                val revenue = adValue.valueMicros / 1_000_000.0
                val currency = adValue.currencyCode

                Log.i("Apps_flyer_tag", "revenue is: " + revenue)

                if (revenue > 0.0 && currency.isNotEmpty()) {
                    val adRevenueData = AFAdRevenueData(
                        "Admob", MediationNetwork.GOOGLE_ADMOB, currency, revenue
                    )
                    val additionalParams = HashMap<String, Any>()
                    additionalParams["ad_unit"] =
                        activity.getString(R.string.app_open_ad_admob_id)
                    additionalParams["ad_type"] = "APP_OPEN"
                    additionalParams["placement"] = "APP_OPEN_AD"


                    // Send impression-level ad revenue to Meta SDK
                    val appEventsLogger = AppEventsLogger.newLogger(activity)
                    val parameters = Bundle().apply {
                        putString("fb_currency", currency)  // e.g., "USD"
                        putDouble("value_to_sum", revenue) // e.g., 0.001
                    }
                    appEventsLogger.logEvent("AdImpression", parameters)
                    Log.i(
                        "AdManager",
                        "Logging Revenue Data for ON_DEMAND Native ad to Meta ==> Revenue: $revenue, Currency: $currency"
                    )


                    AppsFlyerLib.getInstance()
                        .logAdRevenue(adRevenueData, additionalParams)
                    Log.i("Apps_flyer_tag", "event sent")
                }
            }

            else -> {
                val revenue = adValue.valueMicros / 1_000_000.0
                val currency = adValue.currencyCode

                if (revenue > 0.0 && currency.isNotEmpty()) {
                    activity.logAdRevenue(revenue, currency)
                }

            }
        }


    }
}
