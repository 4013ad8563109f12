/*
 * Binds an already-inflated dialog_no_internet view rather than inflating it. The caller inflates
 * and passes the root, and the constructor resolves the three controls beneath it.
 */
package com.example.vpn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The splash's no-internet dialog's views (dialog_no_internet.xml): close icon, retry card, exit text. */
public final class DialogNoInternetBinding {
    public final LinearLayout root;
    public final View closeIcon;
    public final View retryCard;
    public final View exitText;

    private DialogNoInternetBinding(LinearLayout root) {
        this.root = root;
        this.closeIcon = ViewHelpers.requireView(root, R.id.close_icon);
        this.retryCard = ViewHelpers.requireView(root, R.id.retry_card);
        this.exitText = ViewHelpers.requireView(root, R.id.exit_text);
    }

    public static DialogNoInternetBinding bind(View root) {
        // The cast demands a LinearLayout root; any other View type throws ClassCastException
        // here, before any lookup.
        return new DialogNoInternetBinding((LinearLayout) root);
    }

    public final LinearLayout getRoot() {
        return this.root;
    }
}
