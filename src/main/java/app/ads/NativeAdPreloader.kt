/*
 * Preloads two native ads, a home ad and a language ad, and keeps each in a shared field of this
 * singleton so a later screen can take an ad that is already loaded. Each load method first checks
 * its own loading flag. It then starts a request only when no ad is held and
 * BillingUtils.initialized is false, and builds that request inside the block handed to
 * InitGate.runWhenInitialized. On success the new ad replaces the held one, and the loading flag
 * is cleared on success or failure before the caller's callback gets true or false.
 * populateNativeAdView takes such an ad, inflates a layout chosen by the layout constant, applies
 * colors, registers the asset views and binds the ad to them.
 */
package app.ads

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.example.vpn.R
import com.google.android.material.button.MaterialButton

/**
 * Being a Kotlin object, every field here is process-wide and shared by all callers, and nothing
 * in this object synchronizes access to them.
 */
object NativeAdPreloader {

    //    ============ Language Native Ad ================
    var languageAd: NativeAd? = null

    //    ============ Home Native Ad ================
    @JvmField var homeAd: NativeAd? = null

    /**
     * True from the start of a language request until its success or failure callback; while it is
     * true, further loadLanguageAd calls return without ever calling onAdLoaded.
     */
    var languageAdLoading = false

    /**
     * The same rule as the language flag, applied to home requests.
     */
    var homeAdLoading = false

    /**
     * Read only in the language success callback: when it is false, the new ad is also stored in
     * pendingLanguageAd.
     */
    var languageAdRequested = false

    var homeAdRequested = false

    /**
     * Assigned only in loadLanguageAd, and then to the same ad object that is stored in
     * languageAd.
     */
    var pendingLanguageAd: NativeAd? = null
    @JvmField var pendingHomeAd: NativeAd? = null

    /**
     * Every call goes through a safe call, so while this is null, loading still works and only the
     * logging is skipped.
     */
    var adCallback: NativeAdListener? = null

    val mainList: ArrayList<String> = arrayListOf()

    /**
     * Has three outcomes: return silently while a request is active; start a request and later
     * report its result through onAdLoaded; or report failure at once through the else branch.
     */
    fun loadHomeAd(
        activity: Activity, adUnitId: String, screenName: String,
        onAdLoaded: (Boolean) -> Unit,
    ) {

        Log.d("Billing Purchased ", "${BillingUtils.initialized}")

        // This guard runs before the held-ad check, so a second caller during an active request
        // gets no callback; only the first caller's onAdLoaded fires.
        if (homeAdLoading) {
            Log.i("native_ad_log", "loadHomeAd: home ad is already Loading")
            return
        }

        // Example: homeAd null and initialized false starts a load, while a held homeAd or
        // initialized true both go to the else branch.
        if (homeAd == null && !BillingUtils.initialized) {
            Log.i("native_ad_log", "PreLoadNative: Loading Home Native Ad with ID: $adUnitId")
            // Set before the work is deferred to InitGate, so calls that arrive while it waits are
            // already turned away by the guard above.
            homeAdLoading = true
            val context = activity.applicationContext
            InitGate.runWhenInitialized {
                val builder = AdLoader.Builder(activity, adUnitId)
                    .forNativeAd { ad: NativeAd ->
                        homeAd?.destroy()
                        // The previous ad is destroyed before the field is overwritten, so this
                        // field never keeps two home ads alive.
                        homeAd = ad
                        adCallback?.logHomeAdSuccess(adUnitId)
                        // The flag is cleared before the callback, so onAdLoaded can start another
                        // load without being stopped by the guard.
                        homeAdLoading = false
                        onAdLoaded(true)
                    }
                    .withAdListener(
                        object : AdListener() {
                            // Failure mirrors success: log, clear the flag, then call back with
                            // false; no retry is made here.
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                Log.e(
                                    "native_ad_log",
                                    "PreLoadNative: Home Native Ad Failed to Load: ${loadAdError.message}"
                                )
                                adCallback?.logHomeAdFailure(adUnitId)
                                homeAdLoading = false
                                onAdLoaded(false)
                            }

                            // This listener callback only logs; the ad object itself arrives
                            // through forNativeAd.
                            override fun onAdLoaded() {
                                Log.i("native_ad_log", "Home Native ad loaded successfully.")
                            }

                            override fun onAdClicked() {
                                AdsUtils.useAd = false // Prevent showing app open ad after click
                                Log.i("native_ad_log", "Home Native ad clicked, ads disabled.")
                            }
                        }
                    )

                // ✅ Configure NativeAdOptions
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()

                // Video creatives start muted, and the options are attached before build() so the
                // built loader carries them.
                val nativeAdOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()

                builder.withNativeAdOptions(nativeAdOptions)

                val adLoader = builder.build()

                adLoader.loadAd(AdsUtils.getAdRequest(context))
            }
        } else {
            // Reached both when an ad is already held and when BillingUtils.initialized is true;
            // either way, failure is logged with an empty unit id and the log text says already
            // loaded.
            adCallback?.logHomeAdFailure("")
            onAdLoaded(false)
            Log.i(
                "native_ad_log",
                "PreLoadNative: Home Native ad is already loaded"
            )
        }

    }

    /**
     * Works like loadHomeAd on the language fields, with two differences: the pendingLanguageAd
     * hand-off, and failures logged through logHomeAdFailureRetry.
     */
    fun loadLanguageAd(
        activity: Activity, adUnitId: String, screenName: String,
        onAdLoaded: (Boolean) -> Unit,
    ) {

        Log.d("Billing Purchased ", "${BillingUtils.initialized}")

        if (languageAdLoading) {
            Log.i("native_ad_log", "loadLanguageAd: language ad is already Loading")
            return
        }

        if (languageAd == null && !BillingUtils.initialized) {
            Log.i(
                "native_ad_log",
                "PreLoadNative: Loading Language Native Ad with ID: $adUnitId"
            )
            languageAdLoading = true
            val context = activity.applicationContext
            InitGate.runWhenInitialized {
                val builder = AdLoader.Builder(activity, adUnitId)
                    .forNativeAd { ad: NativeAd ->
                        if (!languageAdRequested) {
                            // When languageAdRequested is false, logLanguageAdSuccess runs here
                            // and again a few steps below, so one ad is logged twice.
                            pendingLanguageAd = ad
                            adCallback?.logLanguageAdSuccess(adUnitId)
                        }
                        // The old ad is destroyed before the replacement is stored, as in the home
                        // path.
                        languageAd?.destroy()
                        languageAd = ad
                        adCallback?.logLanguageAdSuccess(adUnitId)
                        languageAdLoading = false
                        onAdLoaded(true)
                    }
                    .withAdListener(
                        object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                Log.e(
                                    "native_ad_log",
                                    "PreLoadNative: Language Native Ad Failed to Load: ${loadAdError.message}"
                                )
                                // Language failures are logged through the home retry callback,
                                // with the language unit id.
                                adCallback?.logHomeAdFailureRetry(adUnitId)
                                languageAdLoading = false
                                onAdLoaded(false)
                            }

                            override fun onAdLoaded() {
                                Log.i("native_ad_log", "Language Native ad loaded successfully.")
                            }

                            override fun onAdClicked() {
                                AdsUtils.useAd = false // Prevent showing app open ad after click
                                Log.i("native_ad_log", "Language Native ad clicked, ads disabled.")
                            }
                        }
                    )

                // ✅ Configure NativeAdOptions
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()

                val nativeAdOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()

                builder.withNativeAdOptions(nativeAdOptions)

                val adLoader = builder.build()

                adLoader.loadAd(AdsUtils.getAdRequest(context))
            }
        } else {
            // Same as the home else branch: either a held ad or BillingUtils.initialized set
            // brings the caller here, and the callback gets false.
            adCallback?.logHomeAdFailureRetry("")
            onAdLoaded(false)
            Log.i(
                "native_ad_log",
                "PreLoadNative: Language Native ad is already loaded"
            )
        }

    }

    /**
     * A null ad hides the whole container. Otherwise the method replaces the FrameLayout's content
     * with a fresh NativeAdView, styles it and binds the assets. Color strings are hex values;
     * quote characters are stripped before parsing.
     */
    fun populateNativeAdView(
        ad: NativeAd?,
        context: Activity,
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        nativeLayout: AwaitItemContinuation,
        screenName: String,
        roundPercent: Float,
        color: String,
        textColor: String,
    ) {
        // Returns before any inflation, so the FrameLayout keeps whatever it held from an earlier
        // call.
        if (ad == null) {
            nativeContainer.visibility = View.GONE
            return
        }

        // Hide cardView_Layout
        nativeContainer.findViewById<TextView>(R.id.cardView_Layout)?.visibility = View.GONE

        // Inflated with a null parent, so the root's layout params are only applied when it is
        // added to the FrameLayout.
        val inflater = LayoutInflater.from(context)
        // Layout resource picked by the position of the layout constant
        val adView = when (nativeLayout.ordinal) {
            // Ordinals 0, 1, 3, 4, 5 and every unlisted one (2, 8, 10, 13 and up) use
            // native_ad_layout; 6, 7, 9, 11 and 12 inflate the raw integer ids as given. The cast
            // throws if the inflated root is not a NativeAdView.
            0, 1, 3, 4, 5 -> inflater.inflate(R.layout.native_ad_layout, null) as NativeAdView

            6 -> inflater.inflate(2131558432, null) as NativeAdView

            7 -> inflater.inflate(2131558431, null) as NativeAdView

            9 -> inflater.inflate(2131558435, null) as NativeAdView

            11 -> inflater.inflate(2131558471, null) as NativeAdView

            12 -> inflater.inflate(2131558433, null) as NativeAdView

            else -> inflater.inflate(R.layout.native_ad_layout, null) as NativeAdView
        }

        adMobNativeContainer.visibility = View.VISIBLE
        // Clearing first keeps exactly one ad view in the container across repeated calls.
        adMobNativeContainer.removeAllViews()
        adMobNativeContainer.addView(adView)

        // Set colors and styles for FULL_SCREEN
        if (nativeLayout == AwaitItemContinuation.FULL_SCREEN) {
            // The FULL_SCREEN branch looks up corner_layout in nativeContainer, not in adView, and
            // ignores roundPercent, color and textColor.
            val cornerLayout = nativeContainer.findViewById<NativeAdView?>(R.id.corner_layout)
            cornerLayout?.setBackgroundColor(
                context.getColor(
                    R.color.native_ad_full_screen_background
                )
            )
        } else {
            // For other layouts, the icon container is rounded, and it is tinted only when a color
            // is given.
            val iconView = adView.findViewById<ImageFilterView?>(R.id.img_container)
            iconView?.let {
                it.roundPercent = roundPercent
                if (color.isNotBlank()) {
                    try {
                        // Example: the value "#FF5722" wrapped in quotes becomes #FF5722 and
                        // parses; an unparseable value throws, and the view falls back to #00BCD4.
                        it.setBackgroundColor(Color.parseColor(color.replace("\"", "")))
                    } catch (e: Exception) {
                        it.setBackgroundColor(Color.parseColor("#00BCD4"))
                    }
                }
            }

            try {
                // The outer catch swallows any RuntimeException from the lookup or the tinting, so
                // a styling failure never stops the binding below.
                val cornerLayout = adView.findViewById<MaterialButton?>(R.id.cta_btn)
                if (cornerLayout != null && color.isNotBlank()) {
                    try {
                        val hexColor = color.replace("\"", "")
                        cornerLayout.setBackgroundTintList(
                            ColorStateList.valueOf(Color.parseColor(hexColor))
                        )
                    } catch (e: Exception) {
                        cornerLayout.setBackgroundTintList(
                            ColorStateList.valueOf(Color.parseColor("#00BCD4"))
                        )
                    }
                }
            } catch (e: RuntimeException) {
                // Button tinting is optional; failures are ignored
            }

            // The same cta_btn view gets its text color here; a bad value falls back to white, and
            // a blank value keeps the layout's own color.
            val callToAction = adView.findViewById<TextView?>(R.id.cta_btn)
            if (callToAction != null && textColor.isNotBlank()) {
                try {
                    val hexColor = textColor.replace("\"", "")
                    callToAction.setTextColor(Color.parseColor(hexColor))
                } catch (e: Exception) {
                    callToAction.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        }

        // Media is registered only when the layout has an ad_media view, so layouts without one
        // still bind.
        if (adView.findViewById<View?>(R.id.ad_media) != null) {
            adView.mediaView =
                adView.findViewById(
                    R.id.ad_media
                )
        }

        // Views are registered before setAssets because setAssets reads them back from the ad
        // view; an id absent from the layout yields null, and that asset is skipped.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.cta_btn)
        adView.iconView = adView.findViewById(R.id.ad_icon)

        // Binds the ad's assets to the views registered on the ad view
        fun setAssets(view: NativeAdView) {
            // isSelected is set to true so a marquee-ellipsized headline scrolls.
            if (view.headlineView != null) {
                if (ad.headline != null) {
                    (view.headlineView as TextView).visibility = View.VISIBLE
                    (view.headlineView as TextView).text = ad.headline
                    (view.headlineView as TextView).isSelected = true
                } else {
                    (view.headlineView as TextView).visibility = View.INVISIBLE
                }
            }
            // A missing body or call to action is made INVISIBLE, which keeps its space; a missing
            // icon is GONE, which collapses it.
            if (view.bodyView != null) {
                if (ad.body == null) {
                    view.bodyView?.visibility = View.INVISIBLE
                } else {
                    view.bodyView?.visibility = View.VISIBLE
                    (view.bodyView as TextView).text = ad.body
                }
            }
            if (view.callToActionView != null) {
                if (ad.callToAction == null) {
                    view.callToActionView?.visibility = View.INVISIBLE
                } else {
                    view.callToActionView?.visibility = View.VISIBLE
                    (view.callToActionView as TextView).text = ad.callToAction
                }
            }
            if (view.iconView != null) {
                if (ad.icon == null) {
                    view.iconView?.visibility = View.GONE
                } else {
                    (view.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                    (view.iconView as ImageView).visibility = View.VISIBLE
                }
            }
            // Price and store text is set when present, but the view is GONE in both branches;
            // rating and advertiser likewise always end up GONE.
            if (view.priceView != null) {
                if (ad.price == null) {
                    view.priceView?.visibility = View.GONE
                } else {
                    view.priceView?.visibility = View.GONE
                    (view.priceView as TextView).text = ad.price
                }
            }
            if (view.storeView != null) {
                if (ad.store == null) {
                    view.storeView?.visibility = View.GONE
                } else {
                    view.storeView?.visibility = View.GONE
                    (view.storeView as TextView).text = ad.store
                }
            }
            if (view.starRatingView != null) {
                if (ad.starRating != null) {
                    (view.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
                }
                view.starRatingView?.visibility = View.GONE
            }
            if (view.advertiserView != null) {
                if (ad.advertiser != null) {
                    (view.advertiserView as TextView).text = ad.advertiser
                }
                view.advertiserView?.visibility = View.GONE
            }
        }

        // Assets are bound before setNativeAd, so the registered views already hold the ad's
        // content when the ad is attached.
        setAssets(adView)
        adView.setNativeAd(ad)
    }
}
