package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest

/** What the native ad loads share: the ad request, and whether ads may still be used. */
object AdsUtils {
    /** Cleared when a native ad is clicked (the user leaves for the ad). */
    @JvmField
    var useAd = true

    /** A plain ad request; every ad here loads with one. */
    fun getAdRequest(context: Context): AdRequest = AdRequest.Builder().build()
}
