/*
 * Called with whether a banner loaded: true changes nothing; false removes the banner through the
 * loader, then by kind hides the report's or home's banner container or updates the language
 * screen's ad layout.
 */
package callbacks;

import android.app.Activity;

import ads.BannerAdLoader;

import com.example.vpn.ui.connection_report.ConnectionReportFragment;
import com.example.vpn.ui.home.HomeFragment;
import com.example.vpn.ui.language.LanguageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A View-based screen's banner result, by kind, while the screen's view is there on [activity]: a
 * banner that did not load is taken out and, by kind, 0 the connection report and 1 the home hide
 * their banner area; 3 the language screen falls back to its native ad
 * (LanguageFragment.updateAdLayout, which also shows the language action, as the Compose screen
 * ends its countdown when its ad fails). A loaded banner stays. The report and the home name it
 * reportactions.BannerLoadCallback and producers.BannerLoadCallback.
 */
public class BannerLoadCallback implements Function1<Boolean, Unit> {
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
    public final Unit invoke(Boolean loaded) {
        if (loaded) {
            return Unit.INSTANCE;
        }
        this.loader.remove();
        switch (this.kind) {
            case 0:
                // For kind 0 fragment must be a ConnectionReportFragment, or this cast throws
                // ClassCastException; kind 1 likewise needs a HomeFragment.
                ConnectionReportFragment report = (ConnectionReportFragment) this.fragment;
                // getView is null once the fragment's view is gone and a finishing activity is
                // closing, so the binding is touched only while both are still live.
                if (report.getView() != null && !this.activity.isFinishing()) {
                    // 8 is View.GONE, so the container takes no space in the layout.
                    report.getBinding().bannerParentContainer.setVisibility(8);
                }
                break;
            case 1:
                HomeFragment home = (HomeFragment) this.fragment;
                if (home.getView() != null && !this.activity.isFinishing()) {
                    home.getBinding().bannerParentContainer.setVisibility(8);
                }
                break;
            default:
                LanguageFragment language = (LanguageFragment) this.fragment;
                // Runs only while the fragment is attached to this same activity; once detached,
                // getActivity returns null and the layout is left alone.
                if (language.getActivity() == this.activity) {
                    LanguageFragment.updateAdLayout(language);
                }
        }
        return Unit.INSTANCE;
    }
}
