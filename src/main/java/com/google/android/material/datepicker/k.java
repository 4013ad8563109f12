/*
 * Routes one click listener class to many screens: the owner passed in and the kind number
 * together pick the action. Each case casts owner to the type it expects, so pairing a kind with
 * the wrong owner throws ClassCastException on the click, not at construction. Every kind without
 * its own case, including 2, 3 and 7, navigates up, which needs the owner to be a fragment inside
 * a navigation host.
 */
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.f_2;
import com.example.vpn.R;
import com.example.vpn.ui.PremiumFragment1;
import com.example.vpn.ui.splash.IntroFragment;
import com.example.vpn.ui.splash.SplashFragment;
import com.example.vpn.ui.servers.ServersFragment;

/**
 * The View-based screens' click listeners, by kind: 12 settings' premium users' card opens welcome
 * to premium; 2 why go premium's continue, 3 feedback's back and 7 the connected screen's back
 * return to the screen below; 1 the premium screen's close (PremiumFragment1) logs
 * "premium_fragment_1_cls_clkd", as the Compose paywall's close does, and leaves through its
 * handleBack; 13 the intro's ad page continue button (btnClick) moves on to the
 * page after the ad; 4 the home's time-limit sheet's close icon closes the sheet; 5 the
 * home's premium offer close icon closes the offer dialog; 14 the splash's Accept accepts the
 * privacy policy; 8 the servers screen's reload button fetches the list again.
 */
public final class k implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public k(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // Runs before handleBack, while the view and its context still belong to a live
                // screen.
                f_2.m(view.getContext(), "premium_fragment_1_cls_clkd");
                ((PremiumFragment1) this.owner).handleBack();
                break;
            case 13:
                IntroFragment introFragment = (IntroFragment) this.owner;
                // Moves to the page after the current one, for example from 2 to 3; past the last
                // page, the pager clamps the index.
                introFragment.getBinding().onboardingVp.setCurrentItem(introFragment.getBinding().onboardingVp.getCurrentItem() + 1);
                break;
            case 4:
                ((android.app.Dialog) this.owner).dismiss();
                break;
            case 5: {
                android.app.Dialog offer = ((com.example.vpn.ui.home.HomeFragment) this.owner).premiumOfferDialog;
                // A null dialog makes the click do nothing.
                if (offer != null) {
                    offer.dismiss();
                }
                break;
            }
            case 14:
                ((SplashFragment) this.owner).onPrivacyAccepted();
                break;
            case 8:
                ((ServersFragment) this.owner).loadServers();
                break;
            case 12:
                NavHostFragment.findNavController((Fragment) this.owner).navigate(R.id.welcomeToVentureProFragment);
                break;
            default:
                NavHostFragment.findNavController((Fragment) this.owner).navigateUp();
        }
    }
}
