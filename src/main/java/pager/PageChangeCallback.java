/*
 * On each page selection it reads the page count from the fragment's adapter. When the fragment
 * has an activity, it hands an event name for the page to f_2.m. It then sets each footer view's
 * visibility and the next button's text through the fragment's binding.
 */
package pager;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.f_2;
import com.example.vpn.R;
import com.example.vpn.ui.splash.IntroFragment;

import com.example.vpn.databinding.IntroBinding;

/**
 * A View-based pager's page changes, by kind: 2 the intro (IntroFragment) logs the page shown as
 * the Compose intro does ("onboarding_1_oncreate", "onboarding_2_oncreate", and for three pages
 * "onboarding_native_ad" for the middle one) and, as the Compose footer, hides the dots, next and
 * skip on the ad page (the middle of three), where its own continue button shows; next reads
 * Continue on the last page.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final IntroFragment fragment;
    private final int kind;

    public PageChangeCallback(IntroFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            default:
                int count = this.fragment.pagerAdapter.getItemCount();
                FragmentActivity activity = this.fragment.getActivity();
                // getActivity is null once the fragment is detached; in that case only the event
                // is skipped, and the views still update.
                if (activity != null) {
                    // The checks run in order. With 3 pages, position 0 gives onboarding_1,
                    // position 1 the ad event and position 2 onboarding_2. With a single page only
                    // onboarding_1 fires, since position 0 matches first.
                    if (position == 0) {
                        f_2.m(activity, "onboarding_1_oncreate");
                    } else if (count == 3 && position == 1) {
                        f_2.m(activity, "onboarding_native_ad");
                    } else if (position == count - 1) {
                        f_2.m(activity, "onboarding_2_oncreate");
                    }
                }
                IntroBinding binding = this.fragment.getBinding();
                boolean adPage = count == 3 && position == 1;
                binding.nextBtn.setVisibility(adPage ? View.GONE : View.VISIBLE);
                binding.skipTv.setVisibility(adPage ? View.GONE : View.VISIBLE);
                binding.dotsIndicator.setVisibility(adPage ? View.GONE : View.VISIBLE);
                binding.btnClick.setVisibility(adPage ? View.VISIBLE : View.GONE);
                // Example with 3 pages: position 2 reads Continue and position 0 reads Next; at
                // position 1 the button is hidden anyway.
                binding.nextBtn.setText(position == count - 1 ? R.string.intro_continue : R.string.intro_next);
        }
    }
}
