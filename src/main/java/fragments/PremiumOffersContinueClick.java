/*
 * Starts the billing flow straight from PremiumOffersFragment's continue button, passing the held
 * activity to BillingUtils.launchBillingFlow instead of calling the fragment's openPurchase as
 * PremiumOffersContinueAction does. The plan and offer ids depend only on whether monthlyCard is
 * selected when the click arrives.
 */
package fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.BillingUtils;

import com.example.vpn.ui.PremiumOffersFragment;

import com.example.vpn.databinding.FragmentPremiumOffersBinding;

/**
 * PremiumOffersFragment's continue in the 50% tier: buys the selected card's plan with the 50%
 * offer, as the Compose offer paywall does (PlanSelectionCoroutine): monthly "mothly-plan" /
 * "monthly-50off", weekly "weekly-plan" / "weekly-50off".
 */
public final class PremiumOffersContinueClick implements View.OnClickListener {
    private final FragmentPremiumOffersBinding binding;
    private final PremiumOffersFragment fragment;
    private final FragmentActivity activity;

    public PremiumOffersContinueClick(FragmentPremiumOffersBinding binding, PremiumOffersFragment fragment, FragmentActivity activity) {
        this.binding = binding;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selection is read at click time, not at construction. With neither card selected, the
        // else branch sends weekly-plan and weekly-50off.
        if (this.binding.monthlyCard.isSelected()) {
            BillingUtils.launchBillingFlow(this.activity, "mothly-plan", "monthly-50off");
        } else {
            BillingUtils.launchBillingFlow(this.activity, "weekly-plan", "weekly-50off");
        }
    }
}
