/*
 * Turns a tap on one of PremiumOffersFragment's 50% tier cards into a call to selectSecondOption
 * or selectFirstOption, chosen by the kind fixed at construction. Nothing is bought from these
 * cards.
 */
package fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.vpn.ui.PremiumOffersFragment;

/**
 * PremiumOffersFragment's plan cards in the 50% tier, by kind: each selects its card, as the other
 * tiers' cards do (Continue buys the selected plan): 0 weekly (selectSecondOption), 1 monthly
 * (selectFirstOption).
 */
public final class PremiumOffersPurchaseClick implements View.OnClickListener {
    private final PremiumOffersFragment fragment;
    private final int kind;

    public PremiumOffersPurchaseClick(PremiumOffersFragment fragment, FragmentActivity activity, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 calls selectSecondOption; kind 1 and any other value call selectFirstOption.
        switch (this.kind) {
            case 0:
                this.fragment.selectSecondOption();
                break;
            default:
                this.fragment.selectFirstOption();
        }
    }
}
