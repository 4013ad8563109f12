/*
 * Inflates dialog_layout.xml detached and resolves its three controls once. getRoot returns the
 * same LinearLayout held in root.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** A confirmation dialog's views (dialog_layout.xml): its close cross, cancel and confirm. */
public final class DialogLayoutBinding {
    public final LinearLayout root;
    public final View cross;
    public final View btnCancel;
    public final View btnConfirm;

    private DialogLayoutBinding(LinearLayout root) {
        this.root = root;
        this.cross = ViewHelpers.requireView(root, R.id.cross);
        this.btnCancel = ViewHelpers.requireView(root, R.id.btn_cancel);
        this.btnConfirm = ViewHelpers.requireView(root, R.id.btn_confirm);
    }

    public static DialogLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent, layout_ attributes on the XML root are not applied until the view is
        // added to a parent. The root must be a LinearLayout or the cast throws.
        return new DialogLayoutBinding((LinearLayout) inflater.inflate(R.layout.dialog_layout, null, false));
    }

    public final LinearLayout getRoot() {
        return this.root;
    }
}
