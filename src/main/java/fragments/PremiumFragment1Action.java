/*
 * Runs one of PremiumFragment1's actions from a single Function0 chosen by kind. Each instance
 * keeps its fragment and a fixed kind. Kind 0 creates a fresh binding. The card kinds read the
 * binding back through the fragment's holder and change selection and visibility on it.
 */
package fragments;

import android.view.View;

import com.example.vpn.ui.PremiumFragment1;

import com.example.vpn.databinding.FragmentPremium1Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PremiumFragment1's actions, by kind: 0 inflates its binding with the fragment's inflater; 1 the
 * monthly card selects the monthly plan (the reverse of showTrialDetails: monthly and the other
 * plan's card selected, weekly cleared, the trial views hidden); 2 the weekly card selects the
 * weekly trial (showTrialDetails).
 */
public final class PremiumFragment1Action implements Function0 {
    private final PremiumFragment1 fragment;
    private final int kind;

    public PremiumFragment1Action(PremiumFragment1 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FragmentPremium1Binding.inflate(this.fragment.getLayoutInflater());
            case 1: {
                // The binding is read from the fragment's holder on each click, so these changes
                // land on the binding the fragment currently holds.
                FragmentPremium1Binding binding = (FragmentPremium1Binding) this.fragment.binding.getValue();
                binding.weeklyCard.setSelected(false);
                binding.monthlyCard.setSelected(true);
                // otherPlanCard is selected together with monthlyCard, and
                // PremiumFragment1ContinueAction reads monthlyCard alone to treat monthly as the
                // chosen plan.
                binding.otherPlanCard.setSelected(true);
                binding.view3.setVisibility(View.GONE);
                binding.day5TrailIcon.setVisibility(View.GONE);
                binding.day5Head.setVisibility(View.GONE);
                binding.day5DesTv.setVisibility(View.GONE);
                binding.day5TrailIconBg.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 reaches showTrialDetails, not only 2.
            default:
                this.fragment.showTrialDetails();
                return Unit.INSTANCE;
        }
    }
}
