/*
 * Shows a language picker whose layout and ad handling depend on whether the navigation
 * controller's current destination is languageFragment. In that case the current language comes
 * from MainActivity, and the back icon and the main bottom bar are hidden. Non-premium users on
 * that path also get a progress countdown, a banner load and a preload of an onboarding native ad.
 * Otherwise the current language comes from stored preferences, and updateAdLayout either shows no
 * ads or shows a native ad. When the adapter is filled, it receives the current code along with
 * the list that excludes it.
 */
package com.example.vpn.ui.language;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import adapter.LanguageAdapter;

import ads.AdSettings;
import ads.BannerLoader;
import ads.NativeAdCache;
import ads.NativeAdLoader;
import app.ads.AdConfig;
import app.ads.BillingUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.U_2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;

import callbacks.BannerLoadCallback;

import com.bumptech.glide.f_2;
import com.example.vpn.MainActivity;
import com.example.vpn.R;
import com.example.vpn.domain.model.LanguageModel;
import com.google.android.gms.ads.nativead.NativeAd;

import com.example.vpn.databinding.LanguageBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import selection.ActivityClickListener;
import selection.AdLoadCallback;
import selection.LanguageBindingFactory;
import selection.ProgressCountDown;

public final class LanguageFragment extends BaseFragment {

    /**
     * Holds the ProgressCountDown started on the non-premium, languageFragment-destination path;
     * every other path leaves it unset.
     */
    public CountDownTimer countDownTimer;

    /**
     * Created on the first non-premium updateAdLayout call that has a MainActivity, and reused on
     * later calls.
     */
    public NativeAdLoader nativeAdLoader;

    public final LazyValue bindingLazy;

    public final LazyValue adapterLazy;

    /**
     * Registered with the activity's back dispatcher against the view lifecycle owner, so it is
     * dropped when the view is destroyed and replaced with each new view.
     */
    public U_2 backPressedCallback;

    public LanguageFragment() {
        LanguageBindingFactory factory = new LanguageBindingFactory(this, 0);
        bindingLazy = new LazyValue(factory);
        providers.AdapterFactory adapterFactory = new providers.AdapterFactory(7);
        adapterLazy = new LazyValue(adapterFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the shared nativeShown flag each time the fragment is created, before any
        // destination check, so it is cleared even when the early return below is taken.
        AdSettings.nativeShown = false;
        FragmentActivity activity = getActivity();
        if (activity != null) {

            // No screen tracing while the language screen is the current destination
            NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
            if (entry != null) {
                NavDestination destination = entry.getDestination();
                if (destination != null && destination.getId() == R.id.languageFragment) return;
            }

            // Reached only when there is an activity and the current destination is missing or is
            // not languageFragment.
            f_2.n(activity, "language_fragment");
            f_2.m(activity, "language_fragment_oncreate");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        final FragmentActivity activity2 = activity;
        if (activity2 != null) {
            LanguageBinding binding = getBinding();
            // The back icon and the select-language text get the same listener class, built with
            // the activity and the fragment in opposite orders.
            binding.backIcon.setOnClickListener(new ActivityClickListener(activity2, this));
            binding.selectLanguage.setOnClickListener(new ActivityClickListener(this, activity2));
        }

        // Created outside the activity check; requireActivity below throws if the fragment is
        // detached, unlike the getActivity checks around it.
        backPressedCallback = new U_2(this, 7);

        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                backPressedCallback
        );

        List<LanguageModel> languageModelList = LanguageModel.Companion.getLanguageModelList();
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            getBinding().languageList.setAdapter((LanguageAdapter) adapterLazy.getValue());
            // A vertical, non-reversed list, where 1 is the vertical orientation.
            getBinding().languageList.setLayoutManager(new LinearLayoutManager(currentActivity, 1, false));
            NavController navController = NavHostFragment.findNavController(this);
            NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
            // This test decides the whole layout: the languageFragment destination path below, or
            // the preference-driven path in the else branch.
            if (currentEntry != null && currentEntry.getDestination().getId() == R.id.languageFragment) {
                // The list is filled here only when the host is MainActivity; with any other host
                // this path leaves the adapter without languages.
                if (currentActivity instanceof MainActivity) {
                    LanguageAdapter adapter = (LanguageAdapter) adapterLazy.getValue();
                    Iterable languages = (Iterable) languageModelList;
                    ArrayList filteredLanguages = new ArrayList();
                    for (Object element : languages) {
                        LanguageModel loadFromPref = (LanguageModel) element;
                        // Keeps every entry whose code differs from the current one; for example,
                        // codes en, fr and de with current fr leave en and de, and setLanguages
                        // receives fr separately.
                        if (!Intrinsics.areEqual(loadFromPref.getLanguageCode(), MainActivity.Companion.currentLanguage())) {
                            filteredLanguages.add(element);
                        }
                    }
                    adapter.setLanguages(MainActivity.Companion.currentLanguage(), filteredLanguages);
                    ConstraintLayout mainBottomNavigationBar = (ConstraintLayout) ((MainActivity) currentActivity).findViewById(R.id.mainBottomNavigationBar);
                    if (mainBottomNavigationBar != null) {
                        // 8 is View.GONE, so the main bottom navigation bar is hidden while this
                        // screen shows.
                        mainBottomNavigationBar.setVisibility(8);
                    }
                }
                ImageView backIcon = getBinding().backIcon;
                Intrinsics.checkNotNullExpressionValue(backIcon, "backIcon");
                backIcon.setVisibility(8);
                // For non-premium users the previous currentAd is destroyed and cleared before a
                // new onboarding native ad is preloaded, and the preload happens only when the
                // activity is a MainActivity.
                if (!BillingUtils.Companion.isPremium()) {
                    NativeAd cachedAd = NativeAdCache.cachedAd;
                    NativeAd currentAd = NativeAdCache.currentAd;
                    if (currentAd != null) {
                        currentAd.destroy();
                    }
                    NativeAdCache.currentAd = null;
                    FragmentActivity activity3 = getActivity();
                    final FragmentActivity activity4 = activity3;
                    if (activity4 != null) {
                        FragmentActivity activity5 = activity4 instanceof MainActivity ? activity4 : null;
                        if (activity5 != null) {
                            String string = activity5.getString(R.string.native_ad_onboarding);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            NativeAdCache.preload(activity5, string);
                        }
                    }
                }

                // Premium users skip the countdown and all ads: the progress bar is hidden, the
                // select text is shown (0 is View.VISIBLE), the native and banner containers are
                // hidden, and the method returns.
                if (BillingUtils.Companion.isPremium()) {
                    ProgressBar progressBar = getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(8);
                    TextView selectLanguage = getBinding().selectLanguage;
                    Intrinsics.checkNotNullExpressionValue(selectLanguage, "selectLanguage");
                    selectLanguage.setVisibility(0);
                    ConstraintLayout root = getBinding().nativeAdBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    root.setVisibility(8);
                    FrameLayout bannerParentContainer = getBinding().bannerParentContainer;
                    Intrinsics.checkNotNullExpressionValue(bannerParentContainer, "bannerParentContainer");
                    bannerParentContainer.setVisibility(8);
                    return;
                }
                // Non-premium users see the progress bar while ProgressCountDown runs, with the
                // select text hidden; the started timer is kept in countDownTimer.
                ProgressBar progressBar2 = getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                progressBar2.setVisibility(0);
                TextView selectLanguage2 = getBinding().selectLanguage;
                Intrinsics.checkNotNullExpressionValue(selectLanguage2, "selectLanguage");
                selectLanguage2.setVisibility(8);
                ConstraintLayout root2 = getBinding().nativeAdBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                root2.setVisibility(8);
                this.countDownTimer = new ProgressCountDown(this).start();
                FragmentActivity activity6 = getActivity();
                final FragmentActivity activity7 = activity6;
                if (activity7 != null) {
                    // A new BannerLoader is made on each view creation and is also passed to its
                    // own callback, together with this fragment and the activity.
                    BannerLoader bannerLoader = new BannerLoader(activity7);
                    FrameLayout adViewContainer = getBinding().adViewContainer;
                    Intrinsics.checkNotNullExpressionValue(adViewContainer, "adViewContainer");
                    bannerLoader.load(adViewContainer, new BannerLoadCallback(bannerLoader, this, activity7, 3));
                }
            } else {
                // Outside the languageFragment destination the current code comes from stored
                // preferences, read once for the filter and once for setLanguages, and the same
                // exclusion filter applies.
                LanguageAdapter adapter2 = (LanguageAdapter) adapterLazy.getValue();
                Iterable languages2 = (Iterable) languageModelList;
                ArrayList filteredLanguages2 = new ArrayList();
                for (Object element2 : languages2) {
                    LanguageModel loadFromPref2 = (LanguageModel) element2;
                    if (!Intrinsics.areEqual(loadFromPref2.getLanguageCode(), getPrefs().languageCode())) {
                        filteredLanguages2.add(element2);
                    }
                }
                adapter2.setLanguages(getPrefs().languageCode(), filteredLanguages2);
                ConstraintLayout root3 = getBinding().nativeAdBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                root3.setVisibility(8);
                // The native root is hidden first, and updateAdLayout then decides which ad views
                // to show.
                updateAdLayout(this);
            }
        }
    }

    /**
     * Static helper that takes the fragment explicitly. Premium users end with only the select
     * text visible among these views. Others get the banner container hidden, the native container
     * and select text visible, the progress bar hidden, and a native ad load when the activity is
     * a MainActivity.
     */
    public static void updateAdLayout(LanguageFragment fragment) {
        if (BillingUtils.Companion.isPremium()) {
            FrameLayout bannerParentContainer = fragment.getBinding().bannerParentContainer;
            Intrinsics.checkNotNullExpressionValue(bannerParentContainer, "bannerParentContainer");
            bannerParentContainer.setVisibility(8);
            ConstraintLayout nativeRoot = (ConstraintLayout) fragment.getBinding().nativeAdBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(nativeRoot, "getRoot(...)");
            nativeRoot.setVisibility(8);
            ProgressBar progressBar = fragment.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(8);
            TextView selectLanguage = fragment.getBinding().selectLanguage;
            Intrinsics.checkNotNullExpressionValue(selectLanguage, "selectLanguage");
            selectLanguage.setVisibility(0);
            ConstraintLayout root = (ConstraintLayout) fragment.getBinding().nativeAdBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(8);
            FrameLayout bannerParentContainer2 = fragment.getBinding().bannerParentContainer;
            Intrinsics.checkNotNullExpressionValue(bannerParentContainer2, "bannerParentContainer");
            bannerParentContainer2.setVisibility(8);
        } else {
            FrameLayout bannerParentContainer3 = fragment.getBinding().bannerParentContainer;
            Intrinsics.checkNotNullExpressionValue(bannerParentContainer3, "bannerParentContainer");
            bannerParentContainer3.setVisibility(8);
            ConstraintLayout parentNativeContainer = fragment.getBinding().nativeAdBinding.parentNativeContainer;
            Intrinsics.checkNotNullExpressionValue(parentNativeContainer, "parentNativeContainer");
            parentNativeContainer.setVisibility(0);
            TextView selectLanguage2 = fragment.getBinding().selectLanguage;
            Intrinsics.checkNotNullExpressionValue(selectLanguage2, "selectLanguage");
            selectLanguage2.setVisibility(0);
            ProgressBar progressBar2 = fragment.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
            progressBar2.setVisibility(8);
            FragmentActivity activity = fragment.getActivity();
            // Stops after the visibility changes when there is no activity or it is not a
            // MainActivity, so no loader is created in that case.
            if (activity == null || !(activity instanceof MainActivity)) {
                return;
            }
            // The native ad loader is created once and reused
            if (fragment.nativeAdLoader == null) {
                fragment.nativeAdLoader = new NativeAdLoader((FragmentActivity) activity);
            }
            NativeAdLoader loader = fragment.nativeAdLoader;
            if (loader != null) {
                ConstraintLayout nativeContainer = fragment.getBinding().nativeAdBinding.parentNativeContainer;
                Intrinsics.checkNotNullExpressionValue(nativeContainer, "parentNativeContainer");
                FrameLayout admobContainer = fragment.getBinding().nativeAdBinding.admobNativeContainer;
                Intrinsics.checkNotNullExpressionValue(admobContainer, "admobNativeContainer");
                AdConfig adType = AdConfig.NATIVE_7B;
                String string = activity.getString(R.string.native_ad_language);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Loads the NATIVE_7B ad type with the native_ad_language string and the
                // "language" label into the two native containers; the callback gets this fragment
                // and true.
                NativeAdLoader.load(loader, (FragmentActivity) activity, nativeContainer, admobContainer, adType, string, "language", new AdLoadCallback(fragment, true));
            }
        }
    }

    /**
     * Casts whatever bindingLazy holds; every view access in this class goes through here.
     */
    public final LanguageBinding getBinding() {
        return (LanguageBinding) bindingLazy.getValue();
    }
}
