/*
 * Mirrors PremiumFragment2Action with the kinds swapped. Here kind 0 calls handleBack and returns
 * Unit, and every other kind returns a new FragmentPremiumOffersBinding from the fragment's layout
 * inflater.
 */
package fragments;

import com.example.vpn.ui.PremiumOffersFragment;

import com.example.vpn.databinding.FragmentPremiumOffersBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PremiumOffersFragment's actions, by kind: 0 the close icon leaves through handleBack; 1 inflates
 * its binding with the fragment's inflater.
 */
public final class PremiumOffersAction implements Function0 {
    private final PremiumOffersFragment fragment;
    private final int kind;

    public PremiumOffersAction(PremiumOffersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Because default catches everything but 0, an unexpected kind inflates a binding instead
        // of leaving the screen.
        switch (this.kind) {
            case 0:
                this.fragment.handleBack();
                return Unit.INSTANCE;
            default:
                return FragmentPremiumOffersBinding.inflate(this.fragment.getLayoutInflater());
        }
    }
}
