/*
 * Wraps an already-inflated bottom bar and inflates nothing itself. bind looks up done_button
 * under root once and keeps both references.
 */
package com.example.vpn.databinding;

import android.view.View;
import android.widget.Button;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** A screen's bottom bar with its done button (bottom_bar.xml, included by the screen). */
public final class BottomBarBinding {
    public final View root;
    public final Button doneButton;

    /**
     * Private, so bind is the only way to build one.
     */
    private BottomBarBinding(View root, Button doneButton) {
        this.root = root;
        this.doneButton = doneButton;
    }

    public static BottomBarBinding bind(View root) {
        return new BottomBarBinding(root, ViewHelpers.requireView(root, R.id.done_button));
    }
}
