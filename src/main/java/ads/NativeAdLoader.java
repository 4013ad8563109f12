/*
 * Loads native ads for one loader instance. The static load takes the loader explicitly and keeps
 * the newest ad in its private field, so each ad that arrives destroys the one before it. On
 * success the ad is put into the containers, the shared nativeShown flag is set and the callback
 * gets true. On failure the callback gets false.
 */
package ads;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdConfig;
import app.ads.AdsUtils;
import app.ads.NativeAdPreloader;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A View-based screen's native ad slot, as the Compose screens' NativeAdBlock loads one: a fresh
 * ad of the unit, put into the screen's container through NativeAdPreloader.populateNativeAdView
 * with the configured colours. The loader keeps its last ad and destroys it when the next comes.
 */
public final class NativeAdLoader {
    private final FragmentActivity activity;
    private NativeAd ad;

    public NativeAdLoader(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads an ad of [adUnitId] for [screenName] into [adViewContainer] inside [nativeContainer], in
     * the [adType] layout; [callback] gets whether one loaded.
     */
    public static void load(NativeAdLoader loader, FragmentActivity activity, ConstraintLayout nativeContainer, FrameLayout adViewContainer,
                            AdConfig adType, String adUnitId, String screenName, Function1<Boolean, Unit> callback) {
        // The activity passed here builds the request and the views; the loader's own activity
        // field is not used.
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    if (loader.ad != null) {
                        loader.ad.destroy();
                    }
                    loader.ad = nativeAd;
                    NativeAdPreloader.INSTANCE.populateNativeAdView(nativeAd, activity, nativeContainer, adViewContainer, adType, screenName, 0.5f, c_2.getH(), c_2.getI());
                    // Set only on success, and nothing here clears it again.
                    AdSettings.nativeShown = true;
                    callback.invoke(true);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only a failure reaches this listener; nativeShown and the stored ad are
                        // left as they were, so an earlier ad stays in place.
                        callback.invoke(false);
                    }
                })
                .build()
                .loadAd(AdsUtils.INSTANCE.getAdRequest(activity));
    }
}
