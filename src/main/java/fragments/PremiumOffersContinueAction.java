/*
 * Buys a plan from PremiumOffersFragment's continue button. At click time it reads which card the
 * binding has selected and hands a plan id and offer id pair to the fragment's openPurchase. The
 * kind picks only the offer tier, while the plan id depends on monthlyCard alone.
 */
package fragments;

import android.view.View;

import com.example.vpn.ui.PremiumOffersFragment;

import com.example.vpn.databinding.FragmentPremiumOffersBinding;

/**
 * PremiumOffersFragment's continue in the 30% and 70% tiers, by kind: 1 (30%) and 0 (70%) buy the
 * selected card's plan with the tier's offer through openPurchase, as the Compose offer paywall
 * does (PlanSelectionCoroutine): monthly "mothly-plan" with "monthly-30off" / "monthly-70off",
 * weekly "weekly-plan" with "weekly-30off" / "weekly-70off".
 */
public final class PremiumOffersContinueAction implements View.OnClickListener {
    private final FragmentPremiumOffersBinding binding;
    private final PremiumOffersFragment fragment;
    private final int kind;

    public PremiumOffersContinueAction(FragmentPremiumOffersBinding binding, PremiumOffersFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only monthlyCard is checked, so with neither card selected the weekly pair is used. For
        // example, kind 1 with monthlyCard unselected passes weekly-plan and weekly-30off.
        boolean monthly = this.binding.monthlyCard.isSelected();
        switch (this.kind) {
            case 1:
                if (monthly) {
                    this.fragment.openPurchase("mothly-plan", "monthly-30off");
                } else {
                    this.fragment.openPurchase("weekly-plan", "weekly-30off");
                }
                break;
            // Every kind except 1 lands here, so kind 0 and any unexpected value use the 70off
            // offer ids.
            default:
                if (monthly) {
                    this.fragment.openPurchase("mothly-plan", "monthly-70off");
                } else {
                    this.fragment.openPurchase("weekly-plan", "weekly-70off");
                }
        }
    }
}
