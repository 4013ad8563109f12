/*
 * Shows a welcome screen for the pro tier. onCreateView inflates the layout, checks that every
 * expected child view exists, and keeps five of those views in a BindingHolder. It then fills the
 * title and subtitle with partly styled text and wires the click and back-press handlers.
 * navigateBack chooses how the screen is left: when the current navigation destination is the
 * connection report it pops the back stack, otherwise it finishes the host activity and starts
 * MainActivity with a purchasedPremium extra. The binding field is only set once onCreateView has
 * run, so getBinding returns null before that.
 */
package com.example.vpn.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.U_2;
import androidx.lifecycle.LifecycleOwner;

import base.FragmentClickListener;

import binding.BindingHolder;

import com.bumptech.glide.f_2;
import com.example.vpn.MainActivity;
import com.example.vpn.R;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import common.SpanUtils;

import androidx.activity.OnBackPressedDispatcher;

import helpers.ViewHelpers;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

public final class WelcomeToVentureProFragment extends Fragment {
    /**
     * Set in onCreateView and holds the root, back icon, card, title and subtitle views; it stays
     * null until the view is first created.
     */
    public BindingHolder binding;
    /**
     * Created anew in every onCreateView and registered against the view lifecycle owner, so the
     * dispatcher drops it once that view is destroyed.
     */
    public U_2 backPressedCallback;

    /**
     * Does nothing when the fragment is detached from its activity. Otherwise it passes the back
     * event name to f_2.m, then picks one of two exits based on the navigation controller's
     * current destination.
     */
    public static void navigateBack(WelcomeToVentureProFragment welcomeToVentureProFragment) {
        FragmentActivity activity = welcomeToVentureProFragment.getActivity();
        if (activity != null) {
            f_2.m(activity, "welcome_venture_pre_back_clkd");
            NavBackStackEntry entry = NavHostFragment.findNavController(welcomeToVentureProFragment).getCurrentBackStackEntry();
            // A missing entry or a missing destination counts the same as any destination other
            // than the connection report, so all of these cases take the activity-restart branch.
            if ((entry != null ? entry.getDestination() : null) == null || entry.getDestination() == null || entry.getDestination().getId() != R.id.connectionReportFragment) {
                Intent intent = new Intent();
                intent.setClass(activity, MainActivity.class);
                intent.setFlags(268468224);
                // MainActivity receives purchasedPremium set to true only on this path; the pop
                // path below passes nothing.
                intent.putExtra("purchasedPremium", true);
                // The current activity is finished and MainActivity is started in its place, and
                // the return skips the pop below.
                activity.finish();
                activity.startActivity(intent);
                return;
            }
            // Reached only when the report screen is the current destination, so leaving returns
            // to the previous back-stack entry.
            NavHostFragment.findNavController(welcomeToVentureProFragment).popBackStack();
        }
    }

    public final BindingHolder getBinding() {
        return this.binding;
    }

    // Builds the exception thrown when a view required by the layout is absent
    private static NullPointerException missingView(View root, int id) {
        // getResourceName throws if the id is not known to the resources; for a valid id it gives
        // the full package:type/name form used in the message.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The supplied inflater and container are not used; the layout is inflated from the
        // fragment's own inflater with no parent.
        View root = getLayoutInflater().inflate(R.layout.welcome_to_venture_pro, null, false);
        ImageView backIcon = (ImageView) ViewHelpers.findChildViewById(root, R.id.welcome_back_icon);
        if (backIcon == null) {
            throw missingView(root, R.id.welcome_back_icon);
        }
        AdvancedCardView card = (AdvancedCardView) ViewHelpers.findChildViewById(root, R.id.welcome_card);
        if (card == null) {
            throw missingView(root, R.id.welcome_card);
        }
        // The guidelines, the four feature icons and the nine feature texts are only checked for
        // presence and not kept; a missing one still aborts view creation with a
        // NullPointerException that names its resource.
        if ((Guideline) ViewHelpers.findChildViewById(root, R.id.welcome_guideline_start) == null) {
            throw missingView(root, R.id.welcome_guideline_start);
        }
        if ((Guideline) ViewHelpers.findChildViewById(root, R.id.welcome_guideline_end) == null) {
            throw missingView(root, R.id.welcome_guideline_end);
        }
        TextView titleView = (TextView) ViewHelpers.findChildViewById(root, R.id.welcome_title);
        if (titleView == null) {
            throw missingView(root, R.id.welcome_title);
        }
        if ((ImageView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_icon_1) == null) {
            throw missingView(root, R.id.welcome_feature_icon_1);
        }
        if ((ImageView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_icon_2) == null) {
            throw missingView(root, R.id.welcome_feature_icon_2);
        }
        if ((ImageView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_icon_3) == null) {
            throw missingView(root, R.id.welcome_feature_icon_3);
        }
        if ((ImageView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_icon_4) == null) {
            throw missingView(root, R.id.welcome_feature_icon_4);
        }
        if ((TextView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_text_1) == null) {
            throw missingView(root, R.id.welcome_feature_text_1);
        }
        if ((TextView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_text_2) == null) {
            throw missingView(root, R.id.welcome_feature_text_2);
        }
        if ((TextView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_text_3) == null) {
            throw missingView(root, R.id.welcome_feature_text_3);
        }
        if ((TextView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_text_4) == null) {
            throw missingView(root, R.id.welcome_feature_text_4);
        }
        if ((TextView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_text_5) == null) {
            throw missingView(root, R.id.welcome_feature_text_5);
        }
        if ((TextView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_text_6) == null) {
            throw missingView(root, R.id.welcome_feature_text_6);
        }
        if ((TextView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_text_7) == null) {
            throw missingView(root, R.id.welcome_feature_text_7);
        }
        if ((TextView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_text_8) == null) {
            throw missingView(root, R.id.welcome_feature_text_8);
        }
        if ((TextView) ViewHelpers.findChildViewById(root, R.id.welcome_feature_text_9) == null) {
            throw missingView(root, R.id.welcome_feature_text_9);
        }
        TextView subtitleView = (TextView) ViewHelpers.findChildViewById(root, R.id.welcome_subtitle);
        if (subtitleView == null) {
            throw missingView(root, R.id.welcome_subtitle);
        }
        // Only the root, back icon, card, title and subtitle are kept for later use through
        // getBinding.
        this.binding = new BindingHolder((ConstraintLayout) root, backIcon, card, titleView, subtitleView, 2);
        // The title is app_name, a space, vpn_wo_space, a space, then PRO; only that last word
        // goes through SpanUtils.styled.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.app_name));
        sb.append(' ');
        spannableStringBuilder.append(sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getString(R.string.vpn_wo_space));
        sb2.append(' ');
        spannableStringBuilder.append(sb2.toString());
        spannableStringBuilder.append(SpanUtils.styled("PRO"));
        ((TextView) getBinding().titleView).setText(spannableStringBuilder);
        // The subtitle is the enjoy string and a space, followed by the secure_venture_vpn string
        // passed through SpanUtils.styled, so the leading word stays plain.
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(getString(R.string.enjoy));
        sb3.append(' ');
        spannableStringBuilder2.append(sb3.toString());
        String string = getString(R.string.secure_venture_vpn);
        spannableStringBuilder2.append(SpanUtils.styled(string));
        ((TextView) getBinding().subtitleView).setText(spannableStringBuilder2);
        ((ImageView) getBinding().icon).setOnClickListener(new FragmentClickListener(this, 0));
        ((AdvancedCardView) getBinding().container).setOnClickListener(new FragmentClickListener(this, 1));
        this.backPressedCallback = new U_2(this, 5);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        dispatcher.addCallback(viewLifecycleOwner, this.backPressedCallback);
        ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().root;
        return constraintLayout;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // When attached, the screen name and the creation event name are passed to f_2.n and
        // f_2.m; with no activity neither call is made.
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            f_2.n(activity, "welcome_venture_pre_fragment");
            f_2.m(activity, "welcome_venture_pre_fragment_oncreate");
        }
    }
}
