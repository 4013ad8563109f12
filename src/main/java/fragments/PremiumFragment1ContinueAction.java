/*
 * Turns the continue click into a purchase. It reads which plan card is selected and launches
 * billing from the fragment's activity.
 */
package fragments;

import androidx.fragment.app.FragmentActivity;

import app.ads.BillingUtils;

import com.bumptech.glide.f_2;
import com.example.vpn.ui.PremiumFragment1;

import com.example.vpn.databinding.FragmentPremium1Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PremiumFragment1's continue (kind 0): buys the plan whose card is selected at click time, as the
 * Compose subscription paywall does (AppTask 2): the monthly plan ("venture-monthly") or the weekly
 * plan with its free trial ("weekly-base-2", "weekly-ft-2"), each after its click event.
 */
public final class PremiumFragment1ContinueAction implements Function0 {
    private final int kind;
    private final FragmentPremium1Binding binding;
    private final PremiumFragment1 fragment;

    public PremiumFragment1ContinueAction(int kind, FragmentPremium1Binding binding, PremiumFragment1 fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment with no activity, such as a detached one, makes the click do nothing.
        if (activity != null) {
            // monthlyCard alone decides the plan: when it is not selected, the weekly trial is
            // bought, even if no card is selected at all.
            if (this.binding.monthlyCard.isSelected()) {
                // The f_2.m call runs before launchBillingFlow in both branches.
                f_2.m(activity, "premium_fragment_1_purchase_mnthly_clkd");
                BillingUtils.launchBillingFlow(activity, "venture-monthly", null);
            } else {
                f_2.m(activity, "premium_fragment_1_purchase_weekly_clkd");
                BillingUtils.launchBillingFlow(activity, "weekly-base-2", "weekly-ft-2");
            }
        }
        return Unit.INSTANCE;
    }
}
