/*
 * bindAd moves any newly loaded ad from NativeAdCache.currentAd into cachedAd and then fills the
 * page's frame with cachedAd through NativeAdPreloader, so a page bound again reuses the ad
 * already on screen.
 */
package callbacks;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import ads.NativeAdCache;

import app.ads.AdConfig;
import app.ads.NativeAdPreloader;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * What a View-based screen's list adapter hands back to its screen, by kind: 18 the intro's ad
 * page (OnboardingAdapter) shows the intro's native ad: the one the language screen loaded ahead
 * (NativeAdCache.currentAd, then kept as cachedAd, the ad on screen, so the page can be bound
 * again), in the full-screen native layout through NativeAdPreloader.populateNativeAdView, with
 * the configured colours as the Compose native slots use them.
 */
public final class AdapterCallback {
    private final FragmentActivity activity;
    private final int kind;

    public AdapterCallback(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Puts the ad into [adFrame] inside the page's [container]. */
    public final void bindAd(ConstraintLayout container, FrameLayout adFrame) {
        switch (this.kind) {
            default:
                // When a new ad is waiting, the one shown so far is destroyed before the field is
                // overwritten, and currentAd is cleared so the same ad is not moved again on the
                // next bind.
                if (NativeAdCache.currentAd != null) {
                    if (NativeAdCache.cachedAd != null) {
                        NativeAdCache.cachedAd.destroy();
                    }
                    NativeAdCache.cachedAd = NativeAdCache.currentAd;
                    NativeAdCache.currentAd = null;
                }
                // With no new ad this is the previous one; if none was ever loaded it is null and
                // is passed on as null.
                NativeAd ad = NativeAdCache.cachedAd;
                NativeAdPreloader.INSTANCE.populateNativeAdView(ad, this.activity, container, adFrame, AdConfig.FULL_SCREEN, "onboarding", 0.5f, c_2.getH(), c_2.getI());
        }
    }
}
