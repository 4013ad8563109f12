/*
 * A click handler for the welcome screen that always navigates back, and logs an event first when
 * kind is 1.
 */
package base;

import android.view.View;

import com.bumptech.glide.f_2;
import com.example.vpn.ui.WelcomeToVentureProFragment;

/**
 * Welcome to premium's clicks, by kind: 0 the back icon goes back; 1 the continue card logs
 * "welcome_venture_pre_continue_clkd" and goes back the same way.
 */
public final class FragmentClickListener implements View.OnClickListener {
    private final WelcomeToVentureProFragment fragment;
    private final int kind;

    public FragmentClickListener(WelcomeToVentureProFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            // The event is logged before navigating, so it is sent before the screen leaves.
            f_2.m(view.getContext(), "welcome_venture_pre_continue_clkd");
        }
        WelcomeToVentureProFragment.navigateBack(this.fragment);
    }
}
