// Stand-in for the Google Mobile Ads API, which is not served here: the callbacks of a native or
// banner ad, which the app overrides. The stand-in's native ads call onAdLoaded when they load and
// onAdImpression when an ad view is given one; they never fail and are never clicked.
package com.google.android.gms.ads;

/**
 * There is no onAdOpened or onAdClosed here, unlike the SDK's AdListener.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
