/*
 * Inflates fragment_premium_offers.xml and resolves every view of the offers screen into final
 * fields during construction. Each plan has a card plus an offer-price text and a regular-price
 * text. Weekly and monthly are therefore updated through parallel trios of fields.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.vpn.R;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import helpers.ViewHelpers;

/** The premium offers screen's views (fragment_premium_offers.xml). */
public final class FragmentPremiumOffersBinding {
    public final ConstraintLayout root;
    public final ImageView closeIcon;
    public final TextView offerTitle;
    public final TextView offerSubtitle;
    public final TextView offerDescription;
    /**
     * The three feature views are typed plain View, so only common View calls are available
     * without a cast.
     */
    public final View firstFeature;
    public final View secondFeature;
    public final View thirdFeature;
    /**
     * Both plan cards are ConstraintLayouts here, unlike FragmentPremium1Binding, where the weekly
     * card is a LinearLayout. Changing either layout's card class means changing the matching
     * field type.
     */
    public final ConstraintLayout weeklyCard;
    public final TextView weeklyOfferPrice;
    public final TextView weeklyRegularPrice;
    public final ConstraintLayout monthlyCard;
    public final TextView monthlyOfferPrice;
    public final TextView monthlyRegularPrice;
    /**
     * continueContainer reads id premium_offers_continue and is typed AdvancedCardView.
     */
    public final AdvancedCardView continueContainer;
    public final TextView offerFooter;

    private FragmentPremiumOffersBinding(ConstraintLayout root) {
        this.root = root;
        this.closeIcon = ViewHelpers.requireView(root, R.id.premium_offers_close_icon);
        this.offerTitle = ViewHelpers.requireView(root, R.id.premium_offers_title);
        this.offerSubtitle = ViewHelpers.requireView(root, R.id.premium_offers_subtitle);
        this.offerDescription = ViewHelpers.requireView(root, R.id.premium_offers_description);
        this.firstFeature = ViewHelpers.requireView(root, R.id.premium_offers_feature_1);
        this.secondFeature = ViewHelpers.requireView(root, R.id.premium_offers_feature_2);
        this.thirdFeature = ViewHelpers.requireView(root, R.id.premium_offers_feature_3);
        this.weeklyCard = ViewHelpers.requireView(root, R.id.premium_offers_weekly_card);
        this.weeklyOfferPrice = ViewHelpers.requireView(root, R.id.premium_offers_weekly_offer_price);
        this.weeklyRegularPrice = ViewHelpers.requireView(root, R.id.premium_offers_weekly_regular_price);
        this.monthlyCard = ViewHelpers.requireView(root, R.id.premium_offers_monthly_card);
        this.monthlyOfferPrice = ViewHelpers.requireView(root, R.id.premium_offers_monthly_offer_price);
        this.monthlyRegularPrice = ViewHelpers.requireView(root, R.id.premium_offers_monthly_regular_price);
        this.continueContainer = ViewHelpers.requireView(root, R.id.premium_offers_continue);
        this.offerFooter = ViewHelpers.requireView(root, R.id.premium_offers_footer);
    }

    public static FragmentPremiumOffersBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout_ attributes apply only once the caller
        // attaches it. The root must be a ConstraintLayout.
        return new FragmentPremiumOffersBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_premium_offers, null, false));
    }
}
