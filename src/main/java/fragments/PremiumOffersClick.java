/*
 * Maps a plan-card tap on PremiumOffersFragment to one of the fragment's two selection methods,
 * chosen by the kind fixed at construction. The fragment does the selecting itself.
 */
package fragments;

import android.view.View;

import com.example.vpn.ui.PremiumOffersFragment;

/**
 * PremiumOffersFragment's plan cards in the 30% and 70% tiers, by kind: 0 (30%) and 2 (70%) the
 * weekly card selects weekly (selectSecondOption); 1 (30%) and 3 (70%) the monthly card selects
 * monthly (selectFirstOption).
 */
public final class PremiumOffersClick implements View.OnClickListener {
    private final PremiumOffersFragment fragment;
    private final int kind;

    public PremiumOffersClick(PremiumOffersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 2 share selectSecondOption. Kinds 1 and 3, and any other value such as 5,
        // fall to default and call selectFirstOption.
        switch (this.kind) {
            case 0:
            case 2:
                this.fragment.selectSecondOption();
                break;
            default:
                this.fragment.selectFirstOption();
        }
    }
}
