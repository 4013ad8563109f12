/*
 * Renders the settings screen from billing status and stored preferences: premium banners, the
 * theme label and the language label. Each card gets a click handler from SettingsClick or
 * SettingsAction, selected by an integer mode. onViewCreated calls updateViews first to fill the
 * premium and theme parts, then fills the language label and wires the cards. The theme dialog
 * held in themeDialog is dismissed whenever the fragment pauses.
 */
package com.example.vpn.ui.settings;

import androidx.core.content.ContextCompat;

import lifecycle.ViewModelLazy;

import sheet.SheetDialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.f_2;
import com.example.vpn.MainActivity;
import com.example.vpn.domain.model.LanguageModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.k;

import util.ViewUtils;

import app.ads.BillingUtils;

import java.util.Iterator;

import base.BaseFragment;
import base.NavListener;

import lazy.Lazy;

import settingsactions.SettingsAction;
import settingsactions.SettingsClick;

import app.navigation2.MainViewModel;

import kotlin.jvm.internal.Reflection;
import runtime.ThemeState;

import com.example.vpn.databinding.ThemeDialogBinding;

import com.example.vpn.databinding.SettingsBinding;

import producers.OwnerProducer;
import com.example.vpn.R;

public final class SettingsFragment extends BaseFragment {
    public final Lazy binding$delegate;
    public SheetDialog shareDialog;
    public SheetDialog themeDialog;
    public final ViewModelLazy viewModel$delegate;

    public SettingsFragment() {
        // The binding is supplied by SettingsAction in mode 0, the same class that provides the
        // premium card's handler in mode 1.
        this.binding$delegate = new Lazy(new SettingsAction(this, 0));
        this.viewModel$delegate = f_2.h(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProducer(this, 15), new OwnerProducer(this, 16), new OwnerProducer(this, 17));
    }

    // Clears every theme choice and re-enables the apply button
    public static final void resetThemeSelection(ThemeState themeState, ThemeDialogBinding themeView, ThemeDialogBinding dialogView, FragmentActivity activity) {
        // Index 0 is written together with deselecting all five mode icons. The icons are read
        // from themeView and the apply button from dialogView, which the caller may pass as the
        // same binding. The button is then made fully opaque and tinted with theme_apply_tint.
        themeState.selectedIndex = 0;
        ((ImageView) themeView.modeSystem).setSelected(false);
        ((ImageView) themeView.modeLight).setSelected(false);
        ((ImageView) themeView.modeDark).setSelected(false);
        ((ImageView) themeView.modeBattery).setSelected(false);
        ((ImageView) themeView.modeAuto).setSelected(false);
        ((AppCompatButton) dialogView.applyButton).setEnabled(true);
        AppCompatButton applyButton = (AppCompatButton) dialogView.applyButton;
        applyButton.setAlpha(1.0F);
        applyButton.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.theme_apply_tint));
    }

    /**
     * Exactly one of premiumLay and premPurchasedLay is shown, since `isPremium() ^ true` is the
     * negation of the test used for the second. The premium text is rewritten only for premium
     * users; otherwise it keeps its layout value.
     */
    public final void updateViews() {
        SettingsBinding binding = (SettingsBinding) this.binding$delegate.getValue();
        View premiumLay = binding.premiumLay;
        premiumLay.setVisibility(BillingUtils.Companion.isPremium() ^ true ? 0 : 8);
        View premPurchasedLay = binding.premPurchasedLay;
        premPurchasedLay.setVisibility(BillingUtils.Companion.isPremium() ? 0 : 8);
        if (BillingUtils.Companion.isPremium()) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(getString(R.string.settings_premium_using) + " Venture VPN ");
            spannableStringBuilder.append(ViewUtils.formatText("PRO."));
            binding.premiumText.setText(spannableStringBuilder);
        }
        // The stored theme key is mapped to a label. "system_default", which is also used when
        // nothing is stored, gives settings_support, "light_mode" gives the light label, and any
        // other stored value gives the dark label.
        String str = ((SharedPreferences) getPrefs().preferences).getString("selected_theme", "system_default");
        binding.selectedThemeText.setText(getString((str != null && str.equals("system_default")) ? R.string.settings_support : (str != null && str.equals("light_mode")) ? R.string.settings_theme_light_label : R.string.settings_theme_dark_label));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return ((SettingsBinding) this.binding$delegate.getValue()).root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        // The null check is implied by instanceof, which is false for null, so both f_2 calls run
        // only when the host is a MainActivity.
        if (activity != null && (activity instanceof MainActivity)) {
            f_2.n(activity, "settings_fragment");
            f_2.m(activity, "settings_fragment_oncreate");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: ");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Dismissing here keeps the theme sheet from staying open over a paused screen. Nothing
        // happens while themeDialog is null.
        SheetDialog sheetDialog = this.themeDialog;
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        updateViews();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            SettingsBinding binding = (SettingsBinding) this.binding$delegate.getValue();
            TextView textView = binding.selectedLanguageText;
            // Picks the first language whose code equals the stored language code. If none
            // matches, selected stays null and the label is set to null, which a TextView shows as
            // empty.
            Iterator iterator = LanguageModel.Companion.getLanguageModelList().iterator();
            LanguageModel selected = null;
            while (iterator.hasNext()) {
                LanguageModel model = (LanguageModel) iterator.next();
                if (getPrefs().getLanguageCode().equals(model.getLanguageCode())) {
                    selected = model;
                    break;
                }
            }
            textView.setText(selected != null ? selected.getLanguageName() : null);
            binding.backButton.setOnClickListener(new NavListener(activity, this, 3));
            ConstraintLayout premiumLay = binding.premiumLay;
            // SettingsClick is built with the fragment and activity in both orders: modes 2, 3 and
            // 6 pass the fragment first, while modes 4, 5, 7 and 8 pass the activity first. When
            // changing a mode number, keep the argument order that goes with it.
            ViewUtils.setClickListener(premiumLay, new SettingsAction(this, 1));
            MaterialCardView feedbackCard = binding.feedbackCard;
            ViewUtils.setClickListener(feedbackCard, new SettingsClick(this, activity, 2));
            MaterialCardView languageCard = binding.languageCard;
            ViewUtils.setClickListener(languageCard, new SettingsClick(this, activity, 3));
            MaterialCardView themeCard = binding.themeCard;
            ViewUtils.setClickListener(themeCard, new SettingsClick(activity, this, 4));
            MaterialCardView ratesUsCard = binding.ratesUsCard;
            ViewUtils.setClickListener(ratesUsCard, new SettingsClick(activity, this, 5));
            MaterialCardView tunnelCard = binding.tunnelCard;
            ViewUtils.setClickListener(tunnelCard, new SettingsClick(this, activity, 6));
            MaterialCardView shareAppCard = binding.shareAppCard;
            // Only the share card uses setSafeClickListener; every other card here goes through
            // setClickListener.
            ViewUtils.setSafeClickListener(shareAppCard, new SettingsClick(activity, this, 7));
            MaterialCardView privacyPolicyCard = binding.privacyPolicyCard;
            ViewUtils.setClickListener(privacyPolicyCard, new SettingsClick(activity, this, 8));
            binding.premPurchasedLay.setOnClickListener(new k(this, 12));
        }
    }
}
