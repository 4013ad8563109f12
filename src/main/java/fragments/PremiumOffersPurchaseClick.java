package fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.BillingUtils;

import com.example.vpn.ui.PremiumOffersFragment;

/**
 * PremiumOffersFragment's plan cards in the 50% tier, by kind: each selects its card and buys its
 * plan with the 50% offer at once (PlanSelectionCoroutine's ids): 0 weekly (selectSecondOption,
 * "weekly-plan" / "weekly-50off"), 1 monthly (selectFirstOption, "mothly-plan" / "monthly-50off").
 */
public final class PremiumOffersPurchaseClick implements View.OnClickListener {
    private final PremiumOffersFragment fragment;
    private final FragmentActivity activity;
    private final int kind;

    public PremiumOffersPurchaseClick(PremiumOffersFragment fragment, FragmentActivity activity, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.selectSecondOption();
                BillingUtils.launchBillingFlow(this.activity, "weekly-plan", "weekly-50off");
                break;
            default:
                this.fragment.selectFirstOption();
                BillingUtils.launchBillingFlow(this.activity, "mothly-plan", "monthly-50off");
        }
    }
}
