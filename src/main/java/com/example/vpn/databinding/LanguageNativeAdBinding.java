/*
 * Wraps an already-inflated native ad slot: the passed view itself is the container. Its single
 * lookup finds the frame with id nativeAdViewContainer inside it.
 */
package com.example.vpn.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The language screen's native ad slot (language_native_ad.xml), whose root is its container. */
public final class LanguageNativeAdBinding {
    public final ConstraintLayout parentNativeContainer;
    /** The frame the ad's view goes into (the field name is the fragment's). */
    public final FrameLayout admobNativeContainer;

    private LanguageNativeAdBinding(ConstraintLayout root) {
        this.parentNativeContainer = root;
        this.admobNativeContainer = ViewHelpers.requireView(root, R.id.nativeAdViewContainer);
    }

    public static LanguageNativeAdBinding bind(View root) {
        // The cast requires a ConstraintLayout; any other root throws ClassCastException before
        // the frame lookup runs.
        return new LanguageNativeAdBinding((ConstraintLayout) root);
    }

    public final ConstraintLayout getRoot() {
        return this.parentNativeContainer;
    }
}
