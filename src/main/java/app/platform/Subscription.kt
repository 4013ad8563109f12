package app.platform

import android.content.Context
import app.ads.BillingUtils

/** Whether the stored purchase says premium: BillingUtils.isPremium under the splash's name. */
fun Context.isSubscribed(): Boolean = BillingUtils.isPremium(this)
