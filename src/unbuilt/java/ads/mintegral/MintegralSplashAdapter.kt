package ads.mintegral

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import ads.base.BaseSplashAdapter
import ads.config.AdConfig
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.mbridge.msdk.out.MBSplashHandler

class MintegralSplashAdapter(callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>, config: AdConfig) : BaseSplashAdapter(callback, config) {

    override fun showAd(context:Context) {

        val activity = context as Activity
        if (splashHolder != null) {
            val splashLayout = RelativeLayout(activity)
            val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            rootView.addView(splashLayout)
            (splashHolder!!.splashHandler as MBSplashHandler?)?.show(splashLayout)
        }
    }

}
