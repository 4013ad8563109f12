package ads;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdsUtils;

import com.example.vpn.R;
import com.example.vpn.ui.ad_components.banner.BannerAdListener;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language screen's banner, as the Compose language screen's BannerAd loads it: an ad view of
 * the language banner unit, whose BannerAdListener reports whether it loaded.
 */
public final class BannerLoader {
    private final FragmentActivity activity;
    private FrameLayout container;

    public BannerLoader(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Puts the banner into [container] and loads it; [callback] gets whether it loaded. */
    public final void load(FrameLayout container, Function1<Boolean, Unit> callback) {
        String adUnitId = this.activity.getString(R.string.language_banner_ad);
        AdView adView = new AdView(this.activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new BannerAdListener(this.activity, callback, adView, adUnitId));
        this.container = container;
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(AdsUtils.INSTANCE.getAdRequest(this.activity));
    }

    /** Takes the banner out of its container. */
    public final void clear() {
        if (this.container != null) {
            this.container.removeAllViews();
        }
    }
}
