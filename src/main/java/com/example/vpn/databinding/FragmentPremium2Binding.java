/*
 * Inflates fragment_premium_2.xml and resolves its close icon, title, offer card, two price texts
 * and continue button once, in the private constructor. The root stays in the public root field,
 * with no getter.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The second premium screen's views (fragment_premium_2.xml). */
public final class FragmentPremium2Binding {
    public final ConstraintLayout root;
    public final ImageView closeIcon;
    public final TextView offerTitle;
    public final View offerCard;
    /**
     * originalPrice and discountedPrice are separate TextViews. Any strike-through or formatting
     * is applied by callers, not here.
     */
    public final TextView originalPrice;
    public final TextView discountedPrice;
    public final View continueButton;

    private FragmentPremium2Binding(ConstraintLayout root) {
        this.root = root;
        this.closeIcon = ViewHelpers.requireView(root, R.id.premium2_close_icon);
        this.offerTitle = ViewHelpers.requireView(root, R.id.premium2_offer_title);
        this.offerCard = ViewHelpers.requireView(root, R.id.premium2_offer_card);
        this.originalPrice = ViewHelpers.requireView(root, R.id.premium2_original_price);
        this.discountedPrice = ViewHelpers.requireView(root, R.id.premium2_discounted_price);
        this.continueButton = ViewHelpers.requireView(root, R.id.premium2_continue);
    }

    public static FragmentPremium2Binding inflate(LayoutInflater inflater) {
        // Null parent: root layout_ attributes wait for the caller's attach. A root other than
        // ConstraintLayout makes the cast throw.
        return new FragmentPremium2Binding((ConstraintLayout) inflater.inflate(R.layout.fragment_premium_2, null, false));
    }
}
