/*
 * Wraps an already-inflated home ad view. It keeps the root as given and resolves
 * home_parent_native_container beneath it, with no cast applied to root.
 */
package com.example.vpn.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The home's native ad slot (fragment_home.xml's home_native_ad): the container the ad goes in. */
public final class NativeAdBinding {
    public final View root;
    public final ConstraintLayout parentNativeContainer;

    private NativeAdBinding(View root) {
        this.root = root;
        // Unlike LanguageNativeAdBinding, the root is not itself the container; the container is
        // found by id under root.
        this.parentNativeContainer = ViewHelpers.requireView(root, R.id.home_parent_native_container);
    }

    public static NativeAdBinding bind(View root) {
        return new NativeAdBinding(root);
    }
}
