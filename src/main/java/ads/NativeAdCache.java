/*
 * A static cache of native ads with no instances. preload holds back its request until the ads SDK
 * reports ready, and each ad that then arrives replaces currentAd.
 */
package ads;

import android.app.Activity;

import app.ads.AdsUtils;
import app.ads.InitGate;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;

/**
 * The View-based intro's native ad, loaded ahead by the language screen (preload, under the
 * native_ad_onboarding unit): [currentAd] is the loaded ad not yet shown, [cachedAd] the one the
 * intro's ad page shows (AdapterCallback kind 18 moves it there).
 */
public final class NativeAdCache {
    public static NativeAd cachedAd;
    public static NativeAd currentAd;

    private NativeAdCache() {
    }

    /** Loads a native ad of [adUnitId] into currentAd, once the ads SDK has started (InitGate). */
    public static void preload(Activity activity, String adUnitId) {
        InitGate.INSTANCE.runWhenInitialized(() -> {
            new AdLoader.Builder(activity, adUnitId)
                    .forNativeAd(ad -> {
                        // The replaced ad is destroyed first, so a second preload does not keep
                        // the earlier ad's resources alive.
                        if (currentAd != null) {
                            currentAd.destroy();
                        }
                        currentAd = ad;
                    })
                    .build()
                    .loadAd(AdsUtils.INSTANCE.getAdRequest(activity));
            // The deferred block must return Unit, because InitGate takes a Kotlin function.
            return Unit.INSTANCE;
        });
    }
}
