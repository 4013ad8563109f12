/*
 * Inflates intro.xml and resolves the onboarding pager, its dots indicator and the three text
 * controls once. getRoot returns the ConstraintLayout to attach.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.vpn.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import helpers.ViewHelpers;

/** The intro screen's views (intro.xml). */
public final class IntroBinding {
    public final ConstraintLayout root;
    /**
     * onboardingVp and dotsIndicator are separate fields, and this class does not link them. Any
     * linking between them is done by callers.
     */
    public final ViewPager2 onboardingVp;
    public final DotsIndicator dotsIndicator;
    public final TextView nextBtn;
    public final TextView skipTv;
    public final TextView btnClick;

    private IntroBinding(ConstraintLayout root) {
        this.root = root;
        this.onboardingVp = ViewHelpers.requireView(root, R.id.onboardingVp);
        this.dotsIndicator = ViewHelpers.requireView(root, R.id.dotsIndicator);
        this.nextBtn = ViewHelpers.requireView(root, R.id.nextBtn);
        this.skipTv = ViewHelpers.requireView(root, R.id.skipTv);
        this.btnClick = ViewHelpers.requireView(root, R.id.btnClick);
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        // Null-parent inflate: root layout_ attributes apply only after attaching. A
        // non-ConstraintLayout root throws on the cast.
        return new IntroBinding((ConstraintLayout) inflater.inflate(R.layout.intro, null, false));
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
