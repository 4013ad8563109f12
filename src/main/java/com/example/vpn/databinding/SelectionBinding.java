/*
 * Gives typed access to the five option images of the selection layout. It can inflate the layout
 * fresh or wrap a view already in the hierarchy.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** Five selectable option images (selection.xml); HomeFragment.clearSelection clears all five. */
public final class SelectionBinding {
    public final LinearLayout root;
    public final ImageView firstOption;
    public final ImageView secondOption;
    public final ImageView thirdOption;
    public final ImageView fourthOption;
    public final ImageView fifthOption;

    /**
     * Each option is looked up once by id here, so the fields keep pointing at these same views
     * for the binding's whole life.
     */
    private SelectionBinding(LinearLayout root) {
        this.root = root;
        this.firstOption = ViewHelpers.requireView(root, R.id.selection_option_1);
        this.secondOption = ViewHelpers.requireView(root, R.id.selection_option_2);
        this.thirdOption = ViewHelpers.requireView(root, R.id.selection_option_3);
        this.fourthOption = ViewHelpers.requireView(root, R.id.selection_option_4);
        this.fifthOption = ViewHelpers.requireView(root, R.id.selection_option_5);
    }

    public static SelectionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not applied yet, and the caller
        // must add root to a parent itself.
        return new SelectionBinding((LinearLayout) inflater.inflate(R.layout.selection, null, false));
    }

    public static SelectionBinding bind(View root) {
        return new SelectionBinding((LinearLayout) root);
    }
}
