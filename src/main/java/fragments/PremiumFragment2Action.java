/*
 * Lets one Function0 serve two PremiumFragment2 jobs, chosen by the kind fixed at construction.
 * Kind 0 returns a newly inflated FragmentPremium2Binding as a plain Object. Every other kind
 * calls handleBack and returns Unit.
 */
package fragments;

import com.example.vpn.ui.PremiumFragment2;

import com.example.vpn.databinding.FragmentPremium2Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PremiumFragment2's actions, by kind: 0 inflates its binding with the fragment's inflater; 1 the
 * close icon leaves through handleBack (the Compose paywall's close is its back event).
 */
public final class PremiumFragment2Action implements Function0 {
    private final PremiumFragment2 fragment;
    private final int kind;

    public PremiumFragment2Action(PremiumFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 falls to default, so kind 1 and any unexpected value both call
        // handleBack.
        switch (this.kind) {
            case 0:
                // getLayoutInflater needs the fragment attached to its host and throws
                // IllegalStateException when it is called earlier.
                return FragmentPremium2Binding.inflate(this.fragment.getLayoutInflater());
            default:
                this.fragment.handleBack();
                return Unit.INSTANCE;
        }
    }
}
