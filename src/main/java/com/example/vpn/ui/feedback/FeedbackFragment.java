/*
 * Drives a feedback screen where the user picks problems before a done button becomes usable. The
 * view comes from the binding held in bindingLazy, and onViewCreated wires the overlay, the back
 * button, the done button and every Chip in the problems group to listener objects, handing them
 * this fragment and the binding. The done button's state depends only on whether selectedProblems
 * is empty, so updateDoneButton has to run after that list changes. onResume navigates up when
 * navigateBackOnResume has been set.
 */
package com.example.vpn.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import base.BaseFragment;
import base.DoneClickListener;

import com.example.vpn.databinding.BottomBarBinding;

import com.example.vpn.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.k;

import com.example.vpn.databinding.FeedbackBinding;

import extensions.ButtonUtils;

import factories.FragmentBindingFactory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import listeners.ChipCheckListener;
import listeners.ProblemClickListener;
import listeners.TouchListener;

public final class FeedbackFragment extends BaseFragment {
    /**
     * Source of the FeedbackBinding; getBinding casts whatever this holds to FeedbackBinding.
     */
    public final LazyValue bindingLazy;
    /**
     * Checked on each onResume; when true the fragment leaves through navigateUp as soon as it
     * resumes. Nothing in this class sets it.
     */
    public boolean navigateBackOnResume;
    /**
     * Raw list whose emptiness alone decides whether the done button is enabled; it starts empty,
     * so a newly created screen shows a disabled, greyed button.
     */
    public final ArrayList selectedProblems;

    public FeedbackFragment() {
        FragmentBindingFactory factory = new FragmentBindingFactory(this, 3);
        this.bindingLazy = new LazyValue(factory);
        this.selectedProblems = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout comes from the binding rather than being inflated here, so inflater is only
        // null-checked and container is unused.
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        final FragmentActivity activity2 = activity;
        // Without an attached activity no listeners are wired, but updateDoneButton still runs
        // below and makes its own activity check.
        if (activity2 != null) {
            FeedbackBinding binding = getBinding();
            binding.getBottomBar().doneButton.setText(getString(R.string.btn_done));
            // Done starts disabled here; updateDoneButton at the end also sets the alpha and tint
            // that go with that state.
            binding.getBottomBar().doneButton.setEnabled(false);
            final TouchListener touchListener = new TouchListener();
            binding.overlay.setOnTouchListener(touchListener);
            binding.backButton.setOnClickListener(new k(this, 3));
            Button button = binding.getBottomBar().doneButton;
            Intrinsics.checkNotNullExpressionValue(button, "doneBtn");
            FragmentActivity it = activity2;
            ButtonUtils.setOnClick(button, new DoneClickListener(2, it, this));
            final ViewGroup viewGroup = binding.problemsChipGroup;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "problemsChipGroup");
            int childCount = viewGroup.getChildCount();
            // Only children that are Chip instances get a checked-change listener, and any other
            // view in the group is skipped. The listener receives the child, this fragment, the
            // activity and the binding.
            for (int i = 0; i < childCount; i++) {
                final View childAt = viewGroup.getChildAt(i);
                Chip chip = childAt instanceof Chip ? (Chip) childAt : null;
                if (chip != null) {
                    chip.setOnCheckedChangeListener(new ChipCheckListener(childAt, this, it, binding));
                }
            }
            // The five fixed problem chips also get click listeners, each tagged with its index
            // from 0 to 4 so that one listener class can tell them apart.
            binding.problemChip1.setOnClickListener(new ProblemClickListener(this, binding, 0));
            binding.problemChip2.setOnClickListener(new ProblemClickListener(this, binding, 1));
            binding.problemChip3.setOnClickListener(new ProblemClickListener(this, binding, 2));
            binding.problemChip4.setOnClickListener(new ProblemClickListener(this, binding, 3));
            binding.problemChip5.setOnClickListener(new ProblemClickListener(this, binding, 4));
        }
        updateDoneButton();
    }

    public final FeedbackBinding getBinding() {
        return (FeedbackBinding) this.bindingLazy.getValue();
    }

    /**
     * Maps displayed problem text back to a fixed English label by comparing it in order with the
     * current locale's string resources, and the first match wins. For example, text equal to
     * getString(R.string.app_crash) yields "App Crash", while null or any unmatched text falls
     * through to "other".
     */
    public final String toProblemLabel(String str) {
        return Intrinsics.areEqual(str, getString(R.string.vpn_none_conncet)) ? "VPN didn’t connect": Intrinsics.areEqual(str, getString(R.string.slow_with_connect)) ? "Slow internet speed after connection":Intrinsics.areEqual(str, getString(R.string.access_website)) ? "Can’t access website":Intrinsics.areEqual(str, getString(R.string.app_crash)) ? "App Crash":Intrinsics.areEqual(str, getString(R.string.ads_toomany)) ? "Too many Ads":Intrinsics.areEqual(str, getString(R.string.not_working_in_my_country)) ? "Not working in my country":Intrinsics.areEqual(str, getString(R.string.missing_server_location)) ? "Missing Server locations":Intrinsics.areEqual(str, getString(R.string.purchases_issue)) ? "Purchases issue":"other";
    }

    /**
     * Does nothing when detached, since the tint lookup needs an activity context. With an empty
     * list the button is disabled with alpha 0.7 and the grayD tint; otherwise it is enabled with
     * full alpha and the tintDone tint.
     */
    public final void updateDoneButton() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FeedbackBinding binding = getBinding();
            BottomBarBinding bottomBar = binding.getBottomBar();
            // The done button is only usable once at least one problem is selected
            if (this.selectedProblems.isEmpty()) {
                binding.getBottomBar().doneButton.setEnabled(false);
                bottomBar.doneButton.setAlpha(0.7f);
                bottomBar.doneButton.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.grayD));
                return;
            }
            binding.getBottomBar().doneButton.setEnabled(true);
            bottomBar.doneButton.setAlpha(1.0f);
            bottomBar.doneButton.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.tintDone));
        }
    }

    /**
     * Resets only the selected state of the five fixed chips; selectedProblems and the done button
     * are not touched here.
     */
    public final void clearSelections() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FeedbackBinding binding = getBinding();
            binding.problemChip1.setSelected(false);
            binding.problemChip2.setSelected(false);
            binding.problemChip3.setSelected(false);
            binding.problemChip4.setSelected(false);
            binding.problemChip5.setSelected(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // navigateUp runs after super.onResume, so the fragment is fully resumed before it leaves.
        if (this.navigateBackOnResume) {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }
}
