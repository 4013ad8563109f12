// Stand-in for the Google Mobile Ads API, which is not served here: a native ad, whose assets the
// app puts into its own views. No ad service is rebuilt: an ad holds a plain headline (numbered,
// so that one ad is told from the next) and body text and no other asset (no images are fetched, so icon, price, store, rating and advertiser are
// null). It keeps the AdListener of its loader, so that an ad view given it reports the impression.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.AdListener;

public final class NativeAd {
    private static int loaded;
    private final AdListener adListener;
    private final String headline = "Test Ad " + ++loaded;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    AdListener getAdListener() {
        return adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return "A stand-in native ad.";
    }

    /**
     * This is always null here; the SDK gives the ad's call-to-action text when the ad has one.
     */
    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    /**
     * This does nothing here; the SDK's destroy releases the ad's resources.
     */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
