/*
 * Inflates fragment_premium_1.xml and resolves every view the first premium screen uses into final
 * fields, all in the private constructor. There is no getRoot; callers read the public root field
 * directly.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.vpn.R;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import helpers.ViewHelpers;

/** The first premium screen's views (fragment_premium_1.xml). */
public final class FragmentPremium1Binding {
    public final ConstraintLayout root;
    public final View closeButton;
    public final ImageView headerImage;
    public final TextView offerTitle;
    public final TextView offerSubtitle;
    public final TextView offerNote;
    public final View otherPlanCard;
    /**
     * monthlyCard is a ConstraintLayout and weeklyCard a LinearLayout. The layout must keep those
     * classes under these ids, or the assignments throw ClassCastException.
     */
    public final ConstraintLayout monthlyCard;
    public final TextView monthlyPrice;
    public final LinearLayout weeklyCard;
    public final TextView weeklyPrice;
    /**
     * From here the field names and ids differ. view3 reads premium1_trial_line; day5TrailIconBg
     * and day5TrailIcon read premium1_trial_icon_bg and premium1_trial_icon. day5Head reads
     * premium1_trial_head and day5DesTv reads premium1_trial_date. Search by id when editing the
     * layout.
     */
    public final View view3;
    public final View day5TrailIconBg;
    public final View day5TrailIcon;
    public final View day5Head;
    public final TextView day5DesTv;
    public final TextView trialInfoText;
    /**
     * continueBtn is typed AdvancedCardView, so its card-specific API is reachable without a cast.
     */
    public final AdvancedCardView continueBtn;
    public final View footerAction;

    private FragmentPremium1Binding(ConstraintLayout root) {
        this.root = root;
        this.closeButton = ViewHelpers.requireView(root, R.id.premium1_close_button);
        this.headerImage = ViewHelpers.requireView(root, R.id.premium1_header_image);
        this.offerTitle = ViewHelpers.requireView(root, R.id.premium1_offer_title);
        this.offerSubtitle = ViewHelpers.requireView(root, R.id.premium1_offer_subtitle);
        this.offerNote = ViewHelpers.requireView(root, R.id.premium1_offer_note);
        this.otherPlanCard = ViewHelpers.requireView(root, R.id.premium1_other_plan_card);
        this.monthlyCard = ViewHelpers.requireView(root, R.id.premium1_monthly_card);
        this.monthlyPrice = ViewHelpers.requireView(root, R.id.premium1_monthly_price);
        this.weeklyCard = ViewHelpers.requireView(root, R.id.premium1_weekly_card);
        this.weeklyPrice = ViewHelpers.requireView(root, R.id.premium1_weekly_price);
        this.view3 = ViewHelpers.requireView(root, R.id.premium1_trial_line);
        this.day5TrailIconBg = ViewHelpers.requireView(root, R.id.premium1_trial_icon_bg);
        this.day5TrailIcon = ViewHelpers.requireView(root, R.id.premium1_trial_icon);
        this.day5Head = ViewHelpers.requireView(root, R.id.premium1_trial_head);
        this.day5DesTv = ViewHelpers.requireView(root, R.id.premium1_trial_date);
        this.trialInfoText = ViewHelpers.requireView(root, R.id.premium1_trial_info);
        this.continueBtn = ViewHelpers.requireView(root, R.id.premium1_continue);
        this.footerAction = ViewHelpers.requireView(root, R.id.premium1_footer_action);
    }

    public static FragmentPremium1Binding inflate(LayoutInflater inflater) {
        // Detached inflate: with a null parent the root's layout_ attributes are not applied until
        // the caller attaches it. The root must be a ConstraintLayout.
        return new FragmentPremium1Binding((ConstraintLayout) inflater.inflate(R.layout.fragment_premium_1, null, false));
    }
}
