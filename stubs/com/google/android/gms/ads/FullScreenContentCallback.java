// Stand-in for the Google Mobile Ads API, which is not served here: the callbacks of a full-screen
// ad, which the app overrides. The stand-in's ads call them when shown: shown, impression, then
// dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
