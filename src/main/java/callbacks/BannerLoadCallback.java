package callbacks;

import androidx.fragment.app.FragmentActivity;

import ads.BannerLoader;

import com.example.vpn.ui.language.LanguageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A View-based screen's banner result, by kind: 3 the language screen: a banner that fails to
 * load is taken out and the screen falls back to its native ad (LanguageFragment.updateAdLayout,
 * which also shows the language action, as the Compose screen ends its countdown when its ad
 * fails), while the screen is still on [activity]; a loaded banner stays.
 */
public final class BannerLoadCallback implements Function1<Boolean, Unit> {
    private final BannerLoader loader;
    private final LanguageFragment fragment;
    private final FragmentActivity activity;
    private final int kind;

    public BannerLoadCallback(BannerLoader loader, LanguageFragment fragment, FragmentActivity activity, int kind) {
        this.loader = loader;
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean loaded) {
        switch (this.kind) {
            default:
                if (!loaded) {
                    this.loader.clear();
                    if (this.fragment.getActivity() == this.activity) {
                        LanguageFragment.updateAdLayout(this.fragment);
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
