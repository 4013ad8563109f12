/*
 * Receives a native ad's load result for the language screen. After a failed load it hides the
 * native container, but only when hideOnFailure was set at construction. A successful load, or a
 * failure with hideOnFailure false, leaves the views untouched.
 */
package selection;

import android.view.View;

import com.example.vpn.ui.language.LanguageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language screen's native ad result (LanguageFragment.updateAdLayout): with
 * [hideOnFailure], an ad that fails to load hides the native container, as the Compose screen
 * hides its ad section then.
 */
public final class AdLoadCallback implements Function1<Boolean, Unit> {
    private final LanguageFragment fragment;
    private final boolean hideOnFailure;

    public AdLoadCallback(LanguageFragment fragment, boolean hideOnFailure) {
        this.fragment = fragment;
        this.hideOnFailure = hideOnFailure;
    }

    @Override
    public final Unit invoke(Boolean loaded) {
        if (!loaded && this.hideOnFailure) {
            this.fragment.getBinding().nativeAdBinding.parentNativeContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
