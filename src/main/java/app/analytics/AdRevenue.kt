/*
 * Builds the currency and value bundle and logs it through a new AppEventsLogger, made from the
 * receiving context on every call.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

/**
 * Reports one paid ad event to Meta as an ad impression worth [revenue] in [currency], as the
 * other paid-event listeners do (PaidEventLogger, PaidEventHandler).
 */
fun Context.logAdRevenue(revenue: Double, currency: String) {
    val params = Bundle()
    params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
    params.putDouble("value_to_sum", revenue)
    // Uses the SDK's standard ad-impression event name rather than a custom one.
    AppEventsLogger.newLogger(this).logEvent(AppEventsConstants.EVENT_NAME_AD_IMPRESSION, params)
}
