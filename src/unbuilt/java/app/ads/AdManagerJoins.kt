package app.ads

import android.app.Activity
import com.bumptech.glide.c_2

// The ad managers' names for members of BillingUtils, AdFlags and c_2's companion.

/** RewardedAdManager's argument names for BillingUtils.showDialog: the wait dialog. */
fun BillingUtils.Companion.showDialog(
    context: Activity,
    isCounterEnabled: Boolean,
    isCounterEnable: Boolean,
    onCounterFinished: () -> Unit
) = showDialog(activity = context, fullScreen = isCounterEnabled, delay = isCounterEnable, onCancelled = onCounterFinished)

/** RewardedLoadCallback closes the wait dialog through AdFlags: BillingUtils.dismissDialog. */
fun AdFlags.dismissDialog() = BillingUtils.dismissDialog()

// c_2's companion members under the names the ad managers use (visible in this package).

/** The interstitial ad unit. */
val c_2.Companion.o: String
    get() = interstitialAdUnitId

/** The rewarded ad unit. */
val c_2.Companion.q: String
    get() = rewardedAdUnitId

/** Whether ads may be shown at all (the app-open ad on return to the app checks it). */
val c_2.Companion.G: Boolean
    get() = adsEnabled
