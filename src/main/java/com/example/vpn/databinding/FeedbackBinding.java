/*
 * Inflates feedback.xml and resolves the back button, overlay, problem chips and included bottom
 * bar in one pass. The bottom bar gets its own BottomBarBinding, reachable as bottomBar or through
 * getBottomBar, so its done button is bottomBar.doneButton.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.vpn.databinding.BottomBarBinding;

import com.example.vpn.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import helpers.ViewHelpers;

/** The feedback screen's views (feedback.xml). */
public final class FeedbackBinding {
    public final LinearLayout root;
    public final View backButton;
    public final View overlay;
    public final ChipGroup problemsChipGroup;
    public final Chip problemChip1;
    public final Chip problemChip2;
    public final Chip problemChip3;
    public final Chip problemChip4;
    public final Chip problemChip5;
    public final BottomBarBinding bottomBar;

    private FeedbackBinding(LinearLayout root) {
        this.root = root;
        this.backButton = ViewHelpers.requireView(root, R.id.back_button);
        this.overlay = ViewHelpers.requireView(root, R.id.overlay);
        // The chip group and the five chips are held separately. Checked state lives in the Chip
        // views, so callers read it from these fields or from the group.
        this.problemsChipGroup = ViewHelpers.requireView(root, R.id.problems_chip_group);
        this.problemChip1 = ViewHelpers.requireView(root, R.id.problem_chip_1);
        this.problemChip2 = ViewHelpers.requireView(root, R.id.problem_chip_2);
        this.problemChip3 = ViewHelpers.requireView(root, R.id.problem_chip_3);
        this.problemChip4 = ViewHelpers.requireView(root, R.id.problem_chip_4);
        this.problemChip5 = ViewHelpers.requireView(root, R.id.problem_chip_5);
        // bind receives the view with id bottom_bar, so done_button is searched inside that view
        // only, not across the rest of feedback.xml.
        this.bottomBar = BottomBarBinding.bind(ViewHelpers.requireView(root, R.id.bottom_bar));
    }

    /**
     * Null-parent inflate: root layout_ attributes apply only once the caller attaches the view. A
     * non-LinearLayout root makes the cast throw.
     */
    public static FeedbackBinding inflate(LayoutInflater inflater) {
        return new FeedbackBinding((LinearLayout) inflater.inflate(R.layout.feedback, null, false));
    }

    public final LinearLayout getRoot() {
        return this.root;
    }

    public final BottomBarBinding getBottomBar() {
        return this.bottomBar;
    }
}
