/*
 * Gives typed access to the settings screen: the back button, the premium area with its purchased
 * state and text, the theme and language labels, and seven cards for feedback, language, theme,
 * rating, tunnel, sharing and the privacy policy.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.vpn.R;
import com.google.android.material.card.MaterialCardView;

import helpers.ViewHelpers;

/** The settings screen's views (settings.xml). */
public final class SettingsBinding {
    /**
     * The scroll view is the layout's root element, so everything below it scrolls as one; inflate
     * casts to it.
     */
    public final ScrollView root;
    public final View backButton;
    public final ConstraintLayout premiumLay;
    public final View premPurchasedLay;
    public final TextView premiumText;
    public final TextView selectedThemeText;
    public final TextView selectedLanguageText;
    public final MaterialCardView feedbackCard;
    public final MaterialCardView languageCard;
    public final MaterialCardView themeCard;
    public final MaterialCardView ratesUsCard;
    public final MaterialCardView tunnelCard;
    public final MaterialCardView shareAppCard;
    public final MaterialCardView privacyPolicyCard;

    /**
     * Looks up all thirteen children once under the one root; the fields then stay tied to this
     * inflated copy.
     */
    private SettingsBinding(ScrollView root) {
        this.root = root;
        this.backButton = ViewHelpers.requireView(root, R.id.back_button);
        this.premiumLay = ViewHelpers.requireView(root, R.id.premium_lay);
        this.premPurchasedLay = ViewHelpers.requireView(root, R.id.prem_purchased_lay);
        this.premiumText = ViewHelpers.requireView(root, R.id.premium_text);
        this.selectedThemeText = ViewHelpers.requireView(root, R.id.selected_theme_text);
        this.selectedLanguageText = ViewHelpers.requireView(root, R.id.selected_language_text);
        this.feedbackCard = ViewHelpers.requireView(root, R.id.feedback_card);
        this.languageCard = ViewHelpers.requireView(root, R.id.language_card);
        this.themeCard = ViewHelpers.requireView(root, R.id.theme_card);
        this.ratesUsCard = ViewHelpers.requireView(root, R.id.rates_us_card);
        this.tunnelCard = ViewHelpers.requireView(root, R.id.tunnel_card);
        this.shareAppCard = ViewHelpers.requireView(root, R.id.share_app_card);
        this.privacyPolicyCard = ViewHelpers.requireView(root, R.id.privacy_policy_card);
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, adding root to the screen is up to the caller, and
        // the root's layout attributes apply only then.
        return new SettingsBinding((ScrollView) inflater.inflate(R.layout.settings, null, false));
    }
}
