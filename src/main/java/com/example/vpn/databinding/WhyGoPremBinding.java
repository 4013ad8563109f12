/*
 * Gives typed access to the why-go-premium layout's root and continue button, inflated with no
 * parent.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The why-go-premium screen's views (why_go_prem.xml). */
public final class WhyGoPremBinding {
    public final ConstraintLayout root;
    public final Button continueButton;

    /**
     * The root must be the layout's ConstraintLayout; the continue button is looked up once here
     * and kept.
     */
    private WhyGoPremBinding(ConstraintLayout root) {
        this.root = root;
        this.continueButton = ViewHelpers.requireView(root, R.id.continue_button);
    }

    public static WhyGoPremBinding inflate(LayoutInflater inflater) {
        return new WhyGoPremBinding((ConstraintLayout) inflater.inflate(R.layout.why_go_prem, null, false));
    }
}
