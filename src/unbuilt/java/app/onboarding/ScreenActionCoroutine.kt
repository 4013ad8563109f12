package app.onboarding

import app.ads.NativeAdPreloader
import android.app.Activity
import android.content.Context
import com.bumptech.glide.c_2
import com.example.vpn.MainActivity
import com.example.vpn.R

/**
 * Coroutine body with two variants.
 * Variant 0: logs the onboarding screen and, when [c_2.I] is 2, preloads the home native ad.
 * Other variant: logs the smart-connect click and starts it from [MainActivity].
 */
internal class ScreenActionCoroutine(private val variant: Int, private val context: Context, private val activity: Activity?) {
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Log the current onboarding screen.
                c_2.H(context, "onboarding_screen")
                // A null activity skips the preload because the ad load needs an Activity; it also
                // runs only when c_2.I equals 2.
                if (activity != null && c_2.I == 2) {
                    // The trailing lambda is empty, so the load result is ignored here.
                    NativeAdPreloader.loadHomeAd(activity, activity.getString(R.string.native_home_inter), "onboarding") {}
                }
            }
            else -> {
                c_2.F(context, "smart_connect_clicked")
                // Smart connect is called only on MainActivity; any other or null activity just
                // logs the click.
                if (activity is MainActivity) {
                    activity.smartConnect(true, false, true)
                }
            }
        }
    }
}
