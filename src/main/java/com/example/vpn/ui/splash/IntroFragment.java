/*
 * Runs a paged onboarding intro with a dots indicator, buttons and custom back handling, then
 * routes the user on when the intro ends. When it ends, completeOnboarding clears the
 * show_onboarding preference and picks the next screen from premium status, TrialState.enabled and
 * the purchased-trial session count: home with or without the premium prompt flag, or the free
 * trial screen. The back callback is registered in onViewCreated against the view lifecycle and
 * removed in onDestroy, and both steps happen only when an activity is attached. Views are reached
 * through a lazily built binding.
 */
package com.example.vpn.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.U_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.f_2;
import com.example.vpn.R;
import com.google.android.material.datepicker.k;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.activity.OnBackPressedDispatcher;
import d.d_2;

import app.ads.BillingUtils;
import config.AppFlags;

import java.util.ArrayList;

import base.BaseFragment;

import adapter.OnboardingAdapter;

import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.AppPreferences;
import androidx.navigation.fragment.NavHostFragment;
import pager.PageChangeCallback;
import trial.TrialState;
import callbacks.AdapterCallback;
import com.example.vpn.databinding.IntroBinding;
import listeners.ClickHandler;

public final class IntroFragment extends BaseFragment {
    /**
     * Read only through getBinding, which casts the held value to IntroBinding.
     */
    public final LazyValue binding;
    /**
     * Assigned only in onViewCreated when an activity is attached; onDestroy checks for null
     * first, so a fragment that never registered it skips the cleanup.
     */
    public U_2 backPressedCallback;
    /**
     * Set only by afterNavigate, after the free trial screen is opened.
     */
    public boolean isCompleted;
    public int pendingIndex;
    /**
     * One adapter per fragment; onViewCreated attaches it to the pager and handleBack reads its
     * item count to choose the move.
     */
    public final OnboardingAdapter pagerAdapter;

    public IntroFragment() {
        this.binding = new LazyValue(new d_2(this, 10));
        this.pagerAdapter = new OnboardingAdapter();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the shared static flag each time the fragment is created.
        AppFlags.sessionFlag = false;
        getActivity();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view comes from the lazy binding rather than from the passed inflater and container.
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Null when onViewCreated ran without an activity, in which case nothing is removed.
        U_2 backCallback = this.backPressedCallback;
        if (backCallback != null) {
            // Disable the callback, notify its listener and detach it from the dispatcher.
            backCallback.setEnabled(false);
            U_2 backCallback2 = this.backPressedCallback;
            if (backCallback2 != null) {
                backCallback2.remove();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                throw null;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without an activity no listeners, adapter or back callback are set up.
        if (getActivity() != null) {
            this.backPressedCallback = new U_2(this, 9);
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            U_2 backCallback = this.backPressedCallback;
            if (backCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                throw null;
            }
            // Tying the callback to the view lifecycle owner scopes it to the view rather than to
            // the fragment.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback);
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                IntroBinding binding = getBinding();
                // nextBtn and skipTv share ClickHandler and are told apart by the last argument, 0
                // or 1.
                binding.nextBtn.setOnClickListener(new ClickHandler(activity2, this, binding, 0));
                binding.btnClick.setOnClickListener(new k(this, 13));
                binding.skipTv.setOnClickListener(new ClickHandler(activity2, this, binding, 1));
            }
            FragmentActivity activity3 = getActivity();
            if (activity3 != null) {
                ViewPager2 viewPager2 = getBinding().onboardingVp;
                OnboardingAdapter onboardingAdapter = this.pagerAdapter;
                viewPager2.setAdapter(onboardingAdapter);
                DotsIndicator dotsIndicator = getBinding().dotsIndicator;
                ViewPager2 viewPager22 = getBinding().onboardingVp;
                Intrinsics.checkNotNullExpressionValue(viewPager22, "onboardingVp");
                dotsIndicator.attachTo(viewPager22);
                // The page callback and the dots indicator both follow the same pager.
                getBinding().onboardingVp.registerOnPageChangeCallback(new PageChangeCallback(this, 2));
                onboardingAdapter.callback = new AdapterCallback(activity3, 18);
            }
        }
    }

    public final void completeOnboarding() {
        FragmentActivity activity;
        try {
            ((SharedPreferences) getPrefs().preferences).edit().putBoolean("show_onboarding", false).apply();
            // True only for a purchased trial with fewer than 10 sessions since; a count of 9
            // gives true and 10 gives false.
            boolean z2 = ((SharedPreferences) getPrefs().preferences).getBoolean("is_free_trail_purchased", false) && getPrefs().sessionCountAfterFreeTrial() < 10;
            // Premium users go home with showPremAndAnal false and never see the trial screen.
            if (BillingUtils.Companion.isPremium()) {
                openHomeFragment(false);
                activity = getActivity();
                if (activity == null) {
                    return;
                }
            } else {
                // The trial screen opens when TrialState.enabled is false or z2 is true; enabled
                // with a purchased trial at count 3 opens it and stores 4, while enabled with no
                // purchase goes home with true.
                if (!TrialState.enabled || z2) {
                    AppPreferences prefs = getPrefs();
                    // The count is raised and saved before navigating, so each pass through this
                    // branch adds one session.
                    int s2 = getPrefs().sessionCountAfterFreeTrial() + 1;
                    ((SharedPreferences) prefs.preferences).edit().putInt("app_session_count_after_free_trail", s2).apply();
                    navigateTo(R.id.freeTrailFragment);
                    afterNavigate();
                    return;
                }
                openHomeFragment(true);
                activity = getActivity();
                if (activity == null) {
                    return;
                }
            }
            // Both home branches fall through to here once an activity is present; the trial
            // branch has already returned.
            f_2.n(activity, "home_fragment");
            f_2.m(activity, "home_oncreate");
        } catch (Exception unused2) {
        }
    }

    public final IntroBinding getBinding() {
        return (IntroBinding) this.binding.getValue();
    }

    /**
     * The back press: from page 0 with 3 items it moves to page 1, and from page 0 with any other
     * count it finishes. From page 1 with 3 items it finishes. From any other page it steps back
     * one, for example page 2 goes to 1.
     */
    public final void handleBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The event name ends with the current page index, so page 2 gives a name ending in
            // _2.
            f_2.m(activity, "intro_back_clkd_crnt_scrn_" + getBinding().onboardingVp.getCurrentItem());
            int currentItem = getBinding().onboardingVp.getCurrentItem();
            OnboardingAdapter onboardingAdapter = this.pagerAdapter;
            if (currentItem != 0) {
                if (getBinding().onboardingVp.getCurrentItem() == 1 && onboardingAdapter.items.size() == 3) {
                    completeOnboarding();
                    return;
                } else {
                    getBinding().onboardingVp.setCurrentItem(currentItem - 1);
                    return;
                }
            }
            if (onboardingAdapter.items.size() != 3) {
                completeOnboarding();
            } else {
                getBinding().onboardingVp.setCurrentItem(currentItem + 1);
            }
        }
    }

    public final void openHomeFragment(boolean z) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                f_2.n(activity, "home_fragment");
                f_2.m(activity, "home_fragment_oncreate");
                // The count is embedded in the event name, so a count of 3 gives
                // "home_screen_created_3_time".
                f_2.m(activity, "home_screen_created_" + getPrefs().homeScreenCount() + "_time");
                Bundle bundle = new Bundle();
                // The caller sets the flag: false on the premium path and true on the non-trial
                // home path.
                bundle.putBoolean("showPremAndAnal", z);
                // Any navigation failure is dropped by the catch below, and the user stays on the
                // intro.
                NavHostFragment.findNavController(this).navigate(R.id.action_introFragment_to_homeFragment, bundle, null);
            } catch (Exception unused) {
            }
        }
    }

    // navigateTo and afterNavigate are in no file; written from their one caller, the trial
    // screen path of completeOnboarding.

    /** Opens the destination [destinationId] of the screens' navigation graph. */
    private void navigateTo(int destinationId) {
        // findNavController throws when this fragment has no NavController; the only caller runs
        // this inside completeOnboarding's try, so such a failure is dropped there.
        NavHostFragment.findNavController(this).navigate(destinationId);
    }

    /** Marks the intro as left (isCompleted), once the trial screen has been opened. */
    private void afterNavigate() {
        this.isCompleted = true;
    }
}
