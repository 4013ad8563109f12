package app.ads2

import android.content.Context
import app.ads.PaidEventLogger2
import com.google.android.gms.ads.OnPaidEventListener

/**
 * The banner's paid-event listener: app.ads.PaidEventLogger2 (ad unit, context, mode) with its
 * arguments in the order the banner listener passes them.
 */
class AdRevenueTracker(context: Context, mode: Int, adUnitId: String) :
    OnPaidEventListener by PaidEventLogger2(adUnitId, context, mode)
