// Stand-in for the Google Mobile Ads API, which is not served here: a rewarded ad. No ad service is
// rebuilt: load hands the callback a new ad at once (or, while a test sets loadError, that error),
// and show reports the ad as shown and its impression through the ad's FullScreenContentCallback,
// then the reward through the listener given to show, then the dismissal; both answer on the main
// thread, as the SDK does. The ad is not drawn and reports no paid events.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * There is no setOnPaidEventListener or getRewardItem here, unlike the SDK's RewardedAd.
 */
public final class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    /** A test's own switch: while set, every load fails with this error. */
    public static LoadAdError loadError;

    /**
     * The context, ad unit id and request are ignored; the SDK fetches an ad for the unit.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        LoadAdError error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * The activity is ignored and nothing is drawn, so the reward comes without the user watching;
     * the SDK's ad can be shown only once.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem() {
                });
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
