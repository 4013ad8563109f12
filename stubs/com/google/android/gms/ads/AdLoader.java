// Stand-in for the Google Mobile Ads API, which is not served here: the loader of native ads. No ad
// service is rebuilt: loadAd hands the native-ad listener a new ad at once and then calls the
// AdListener's onAdLoaded, both on the main thread, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener, AdListener adListener) {
        this.nativeAdLoadedListener = nativeAdLoadedListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAdLoadedListener != null) {
                nativeAdLoadedListener.onNativeAdLoaded(new NativeAd(adListener));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        /**
         * The context and ad unit id are ignored here, while the SDK's loader uses them to reach
         * its ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are dropped, unlike the SDK, which applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdLoadedListener, adListener);
        }
    }
}
