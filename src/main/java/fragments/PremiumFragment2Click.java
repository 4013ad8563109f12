/*
 * Routes PremiumFragment2's clicks by the kind fixed at construction. Kind 0 reaches the binding
 * through binding.getValue() and marks offerCard selected. Any other kind starts the purchase, but
 * only while the fragment still has an activity.
 */
package fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.BillingUtils;

import com.bumptech.glide.f_2;
import com.example.vpn.ui.PremiumFragment2;

import com.example.vpn.databinding.FragmentPremium2Binding;

/**
 * PremiumFragment2's clicks, by kind: 0 the offer card selects it (the only choice); 1 continue
 * buys the 50% weekly offer after its click event, as the Compose paywall does
 * (PremiumPurchaseCoroutine: "weekly-base-3", "weekly-50off").
 */
public final class PremiumFragment2Click implements View.OnClickListener {
    private final PremiumFragment2 fragment;
    private final int kind;

    public PremiumFragment2Click(PremiumFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FragmentPremium2Binding) this.fragment.binding.getValue()).offerCard.setSelected(true);
                break;
            default: {
                // getActivity returns null once the fragment is detached; then the click does
                // nothing at all, sending neither the event name to f_2.m nor starting the billing
                // flow.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    f_2.m(activity, "premium_fragment_2_purchase_weekly_clkd");
                    BillingUtils.launchBillingFlow(activity, "weekly-base-3", "weekly-50off");
                }
            }
        }
    }
}
