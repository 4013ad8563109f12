// Stand-in for the Google Mobile Ads API, which is not served here: the callback of an
// interstitial load, which the app overrides. The stand-in's loads always succeed.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
