/*
 * Loads a banner into a caller's container. load builds a new AdView for the unit, attaches the
 * listener that reports to the callback, replaces the container's children with the view and
 * starts the request; remove detaches the view. The loader keeps the last container and view
 * between the two calls.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.BillingUtils;

import com.bumptech.glide.c_2;
import com.example.vpn.ui.ad_components.banner.BannerAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function1;

/**
 * A View-based screen's banner ad: the configured banner unit (c_2's bannerAdUnitId, as the home
 * banner) put into a container, its result (loaded or not) handed to a callback (BannerAdListener,
 * as the Compose BannerAd reports it). A premium user gets no ad and the callback hears false.
 * The language screen's loader (BannerLoader) takes its own unit.
 */
public class BannerAdLoader {
    private final Activity activity;
    private final String adUnitId;
    private AdView adView;
    private FrameLayout container;

    public BannerAdLoader(Activity activity) {
        this(activity, c_2.bannerAdUnitId);
    }

    protected BannerAdLoader(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public final void load(FrameLayout container, Function1 onResult) {
        // Checked before anything is touched, so a premium user's container keeps its current
        // views.
        if (BillingUtils.Companion.isPremium()) {
            onResult.invoke(Boolean.FALSE);
            return;
        }
        this.container = container;
        this.adView = new AdView(this.activity);
        this.adView.setAdUnitId(this.adUnitId);
        this.adView.setAdListener(new BannerAdListener(this.activity, onResult, this.adView, this.adUnitId));
        // Clearing first keeps a second load from stacking a banner on top of the previous one.
        container.removeAllViews();
        container.addView(this.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    /** Takes the loaded ad's view out of its container. */
    public final void remove() {
        // Before any load, or after a remove, the removal is skipped and only adView is cleared.
        if (this.container != null && this.adView != null) {
            this.container.removeView(this.adView);
        }
        this.adView = null;
    }
}
