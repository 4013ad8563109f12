/*
 * Wraps an already inflated ad slot view for typed access; bind only casts it, so the view passed
 * in must be a ConstraintLayout or the cast throws.
 */
package com.example.vpn.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A screen's native ad slot: its container (the connection report's native_ad). */
public final class NativeAdSlotBinding {
    public final ConstraintLayout container;

    private NativeAdSlotBinding(ConstraintLayout container) {
        this.container = container;
    }

    public static NativeAdSlotBinding bind(View view) {
        return new NativeAdSlotBinding((ConstraintLayout) view);
    }
}
