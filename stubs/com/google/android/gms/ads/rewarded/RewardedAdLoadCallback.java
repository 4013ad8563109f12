// Stand-in for the Google Mobile Ads API, which is not served here: the callback of a rewarded ad
// load, which the app overrides. The stand-in's loads always succeed.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
