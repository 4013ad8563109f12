/*
 * Back-press callback shared by several fragments. The kind given at construction picks which
 * screen's back behaviour runs, and the fragment is cast to that screen's class only when the
 * press arrives. The owner must pass a fragment whose class matches the kind; otherwise the cast
 * throws ClassCastException.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.example.vpn.ui.PremiumFragment1;
import com.example.vpn.ui.PremiumFragment2;
import com.example.vpn.ui.PremiumOffersFragment;
import com.example.vpn.ui.WelcomeToVentureProFragment;
import com.example.vpn.ui.language.LanguageFragment;
import com.example.vpn.ui.splash.IntroFragment;
import com.example.vpn.ui.splash.SplashFragment;

import selection.ActivityClickListener;

/**
 * The View-based screens' back-press callbacks, by kind: 5 welcome to premium goes back as its
 * back icon does; 2, 3 and 4 the premium screens (PremiumFragment1, PremiumFragment2,
 * PremiumOffersFragment) leave through their handleBack; 9 the intro steps its pager
 * (IntroFragment.handleBack); 7 the language screen
 * leaves as the Compose one does (ActivityClickListener.leave): opened from the splash, only once
 * its countdown has ended (its language action shows); 6 the home, the first screen, leaves the
 * app (its activity finishes); 10 the splash's back leaves the app too.
 */
public final class U_2 extends OnBackPressedCallback {
    private final Fragment fragment;
    /**
     * Fixed for each instance; it selects the branch taken in handleOnBackPressed.
     */
    private final int kind;

    public U_2(Fragment fragment, int kind) {
        // Created enabled, so back presses reach this callback from the moment it is registered.
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // Kinds 6 and 10 both finish the host activity. Any kind not listed here, including 5 and
        // for example 8, falls through to the welcome screen's navigateBack.
        switch (this.kind) {
            case 2:
                ((PremiumFragment1) this.fragment).handleBack();
                break;
            case 3:
                ((PremiumFragment2) this.fragment).handleBack();
                break;
            case 4:
                ((PremiumOffersFragment) this.fragment).handleBack();
                break;
            case 9:
                ((IntroFragment) this.fragment).handleBack();
                break;
            case 7:
                ActivityClickListener.leave((LanguageFragment) this.fragment, false);
                break;
            case 6:
                // Needs no cast, so kind 6 works with a fragment of any class.
                this.fragment.requireActivity().finish();
                break;
            case 10:
                ((SplashFragment) this.fragment).requireActivity().finish();
                break;
            default:
                // The cast here is unconditional, so an unlisted kind paired with a fragment of
                // another class throws at this point.
                WelcomeToVentureProFragment.navigateBack((WelcomeToVentureProFragment) this.fragment);
        }
    }
}
