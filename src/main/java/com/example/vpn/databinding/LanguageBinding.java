/*
 * Inflates language.xml and resolves the language screen's back icon, title, progress bar, list
 * and ad areas in one pass. The native ad slot gets its own LanguageNativeAdBinding, bound from
 * the parentNativeContainer view. Its inner frame is reached through nativeAdBinding.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The language screen's views (language.xml). */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView selectLanguage;
    public final ProgressBar progressBar;
    public final RecyclerView languageList;
    public final LanguageNativeAdBinding nativeAdBinding;
    /**
     * Both banner fields are FrameLayouts here, unlike ConnectionReportBinding's plain-View
     * bannerParentContainer.
     */
    public final FrameLayout bannerParentContainer;
    public final FrameLayout adViewContainer;

    private LanguageBinding(ConstraintLayout root) {
        this.root = root;
        this.backIcon = ViewHelpers.requireView(root, R.id.backIcon);
        this.selectLanguage = ViewHelpers.requireView(root, R.id.selectLanguage);
        this.progressBar = ViewHelpers.requireView(root, R.id.progressBar);
        this.languageList = ViewHelpers.requireView(root, R.id.languageList);
        // The view with id parentNativeContainer is handed to LanguageNativeAdBinding.bind. That
        // call casts it to ConstraintLayout and looks up nativeAdViewContainer beneath it. If
        // either step fails, the exception is thrown from this constructor.
        this.nativeAdBinding = LanguageNativeAdBinding.bind(ViewHelpers.requireView(root, R.id.parentNativeContainer));
        this.bannerParentContainer = ViewHelpers.requireView(root, R.id.bannerParentContainer);
        this.adViewContainer = ViewHelpers.requireView(root, R.id.adViewContainer);
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        // The detached root must be a ConstraintLayout for the cast to succeed. Its layout_
        // attributes apply only once attached.
        return new LanguageBinding((ConstraintLayout) inflater.inflate(R.layout.language, null, false));
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
