/*
 * Inflates fragment_splash.xml and resolves the splash's icons, title, progress area and
 * privacy-policy area into final fields in one pass. getRoot returns the ConstraintLayout for the
 * caller to attach.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.vpn.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import helpers.ViewHelpers;

/** The View-based splash's views (fragment_splash.xml). */
public final class FragmentSplashBinding {
    public final ConstraintLayout root;
    public final ImageView splashIcon;
    public final ImageView logoImage;
    public final TextView titleText;
    public final View progressLay;
    public final LinearProgressIndicator progressIndicator;
    public final View privacyPolicyLay;
    public final TextView textView1;
    public final View btnAccept;

    private FragmentSplashBinding(ConstraintLayout root) {
        this.root = root;
        // Lookups run in field order. A view whose class differs from its field's type throws
        // ClassCastException on assignment, and no binding results.
        this.splashIcon = ViewHelpers.requireView(root, R.id.splash_icon);
        this.logoImage = ViewHelpers.requireView(root, R.id.logo_image);
        this.titleText = ViewHelpers.requireView(root, R.id.title_text);
        this.progressLay = ViewHelpers.requireView(root, R.id.progress_lay);
        this.progressIndicator = ViewHelpers.requireView(root, R.id.progress_indicator);
        this.privacyPolicyLay = ViewHelpers.requireView(root, R.id.privacy_policy_lay);
        // textView1 keeps the id textView1 as it stands. It is the only text field here besides
        // titleText.
        this.textView1 = ViewHelpers.requireView(root, R.id.textView1);
        this.btnAccept = ViewHelpers.requireView(root, R.id.btn_accept);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        // The detached inflate leaves root layout_ attributes unapplied until the view is
        // attached. A root other than ConstraintLayout makes the cast throw.
        return new FragmentSplashBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_splash, null, false));
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
