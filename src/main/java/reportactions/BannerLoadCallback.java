package reportactions;

import android.app.Activity;

import ads.BannerAdLoader;

import com.example.vpn.ui.connection_report.ConnectionReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen's banner result, by kind: 0 the connection report: a banner that did not load (or a
 * result after the screen's view is gone) is taken out by its loader and the banner area hidden;
 * a loaded one stays shown.
 */
public final class BannerLoadCallback implements Function1 {
    private final BannerAdLoader loader;
    private final Object fragment;
    private final Activity activity;
    private final int kind;

    public BannerLoadCallback(BannerAdLoader loader, Object fragment, Activity activity, int kind) {
        this.loader = loader;
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object loaded) {
        switch (this.kind) {
            default:
                ConnectionReportFragment report = (ConnectionReportFragment) this.fragment;
                if (!Boolean.TRUE.equals(loaded) || report.getView() == null || this.activity.isFinishing()) {
                    this.loader.remove();
                    if (report.getView() != null) {
                        report.getBinding().bannerParentContainer.setVisibility(8);
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
