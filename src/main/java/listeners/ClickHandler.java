/*
 * One listener per footer button, told apart by kind; each path that ends the intro passes an
 * event name to f_2.m before calling completeOnboarding.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.f_2;
import com.example.vpn.ui.splash.IntroFragment;

import com.example.vpn.databinding.IntroBinding;

/**
 * The intro's footer clicks (IntroFragment), by kind, with the Compose intro's events: 0 next
 * moves to the next page, and on the last page logs "onboarding_2_finish_click" and finishes the
 * intro; 1 skip logs "onboarding_1_skip_click" and finishes the intro.
 */
public final class ClickHandler implements View.OnClickListener {
    private final FragmentActivity activity;
    private final IntroFragment fragment;
    private final IntroBinding binding;
    private final int kind;

    public ClickHandler(FragmentActivity activity, IntroFragment fragment, IntroBinding binding, int kind) {
        this.activity = activity;
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                f_2.m(this.activity, "onboarding_1_skip_click");
                this.fragment.completeOnboarding();
                break;
            // default covers kind 0 and any unlisted kind, so they all act as next.
            default:
                int current = this.binding.onboardingVp.getCurrentItem();
                // getItemCount() - 1 is the last page's index: with 3 pages, taps on pages 0 and 1
                // move to 1 and 2, and a tap on page 2 finishes.
                if (current < this.fragment.pagerAdapter.getItemCount() - 1) {
                    this.binding.onboardingVp.setCurrentItem(current + 1);
                } else {
                    f_2.m(this.activity, "onboarding_2_finish_click");
                    this.fragment.completeOnboarding();
                }
        }
    }
}
