/*
 * Turns a footer-link click on PremiumFragment1 into two steps in a fixed order. First the held
 * activity and an event name go to f_2.m, then the held fragment's NavController moves to
 * whyGoPremFragment.
 */
package fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.f_2;
import com.example.vpn.R;
import com.example.vpn.ui.PremiumFragment1;

/**
 * PremiumFragment1's footer link: opens why go premium after its click event, as the Compose
 * subscription paywall's why-go-premium action does.
 */
public final class PremiumFragment1LinkClick implements View.OnClickListener {
    private final PremiumFragment1 fragment;
    private final FragmentActivity activity;

    public PremiumFragment1LinkClick(PremiumFragment1 fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        f_2.m(this.activity, "premium_fragment_1_why_go_prem_clkd");
        // findNavController throws IllegalStateException when the fragment has no nav host, so the
        // click must arrive while the fragment is attached.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.whyGoPremFragment);
    }
}
