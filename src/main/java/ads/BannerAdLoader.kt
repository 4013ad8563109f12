package ads

import android.app.Activity
import android.widget.FrameLayout
import app.ads.BillingUtils
import com.bumptech.glide.c_2
import com.example.vpn.ui.ad_components.banner.BannerAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * The View-based screens' banner: an AdView of the app's banner unit (c_2.bannerAdUnitId) put into
 * a container and loaded, its result reported as the Compose banner reports it (BannerAdListener).
 * Premium users get no banner: the result is false at once.
 */
class BannerAdLoader(private val activity: Activity) {
    fun load(container: FrameLayout, onResult: (Boolean) -> Unit) {
        if (BillingUtils.isPremium) {
            onResult(false)
            return
        }
        val adView = AdView(activity)
        val adUnitId = c_2.bannerAdUnitId
        adView.setAdUnitId(adUnitId)
        adView.setAdListener(BannerAdListener(activity, onResult, adView, adUnitId))
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
