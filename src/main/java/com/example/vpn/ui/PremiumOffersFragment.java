/*
 * Builds a discount screen whose percentage comes from the premOffPercent argument. The values 30
 * and 50 each get their own texts, prices and click handlers, and anything else, including a
 * missing arguments bundle, gets the 70% layout. Each price comes from a BillingUtils helper
 * called with an offer id string for the discounted price and with null for the regular one.
 * selectFirstOption and selectSecondOption move the selection between the monthly and weekly
 * cards, and monthly is selected when setup ends. onResume sets AppState.premiumScreenOpen, and
 * handleBack clears it before popping, going home or showing an interstitial.
 */
package com.example.vpn.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.U_2;
import androidx.lifecycle.LifecycleOwner;

import clicks.ClickBinder;

import com.bumptech.glide.f_2;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import app.ads.InterstitialAdManager;
import state.AppState;
import app.ads.BillingUtils;

import com.example.vpn.databinding.FragmentPremiumOffersBinding;

import extensions.ViewExtensions;

import base.BaseFragment;
import fragments.PremiumOffersAction;
import fragments.PremiumOffersClick;
import fragments.PremiumOffersContinueAction;
import fragments.PremiumOffersContinueClick;
import fragments.PremiumOffersPurchaseClick;
import fragments.SplashAdAction;

import lazy.LazyHolder;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import settings.AppSettings;
import com.example.vpn.R;

public final class PremiumOffersFragment extends BaseFragment {

    /**
     * Replaced on each onViewCreated and registered against that view's lifecycle.
     */
    public U_2 backPressedCallback;
    /**
     * Built with PremiumOffersAction mode 1, while the close icon later uses the same class with
     * mode 0. getBinding casts its value.
     */
    public final LazyHolder binding = new LazyHolder(new PremiumOffersAction(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen events are skipped for these destinations
        NavBackStackEntry firstEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // A null entry or destination matches none of the skipped ids, so the f_2 calls still run.
        NavDestination firstDestination = firstEntry != null ? firstEntry.getDestination() : null;
        if (firstDestination == null || firstDestination.getId() != R.id.languageFragment) {
            NavBackStackEntry secondEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
            NavDestination secondDestination = secondEntry != null ? secondEntry.getDestination() : null;
            if (secondDestination == null || secondDestination.getId() != R.id.introFragment) {
                NavBackStackEntry thirdEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
                NavDestination thirdDestination = thirdEntry != null ? thirdEntry.getDestination() : null;
                if (thirdDestination == null || thirdDestination.getId() != R.id.splashFragment) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        f_2.n(activity, "premium_offer_fragment");
                        f_2.m(activity, "premium_offer_fragment_oncreate");
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of the binding that getBinding returns to every other method.
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shared static flag, set on every resume and cleared at the start of handleBack.
        AppState.premiumScreenOpen = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checked twice. The close icon and the back callback further down sit inside the outer
        // check only.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentPremiumOffersBinding binding = getBinding();
                // All three feature views are marked selected before the offer branch runs.
                binding.firstFeature.setSelected(true);
                binding.secondFeature.setSelected(true);
                binding.thirdFeature.setSelected(true);
                Bundle arguments = getArguments();
                // getInt returns 30 when the key is absent. A null arguments bundle leaves percent
                // null, which fails both the 30 and 50 checks and falls to the 70% branch. Any
                // other stored value, such as 40, does the same.
                Integer percent = arguments != null ? Integer.valueOf(arguments.getInt("premOffPercent", 30)) : null;
                AdvancedCardView continueContainer = binding.continueContainer;
                TextView offerDescription = binding.offerDescription;
                TextView offerSubtitle = binding.offerSubtitle;
                TextView offerTitle = binding.offerTitle;
                ConstraintLayout monthlyCard = binding.monthlyCard;
                ConstraintLayout weeklyCard = binding.weeklyCard;
                TextView weeklyRegularPrice = binding.weeklyRegularPrice;
                TextView weeklyOfferPrice = binding.weeklyOfferPrice;
                TextView monthlyRegularPrice = binding.monthlyRegularPrice;
                TextView monthlyOfferPrice = binding.monthlyOfferPrice;
                // In the 30% branch the title is enjoy-string, highlighted 30%, off-premium
                // string. Each price is the helper result plus a slash and a period string, so a
                // weekly offer of 3.49 shows "3.49/" + week string.
                if (percent != null && percent.intValue() == 30) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(getString(R.string.premium_offer_enjoy) + " ");
                    spannableStringBuilder.append(ViewExtensions.highlight("30%"));
                    spannableStringBuilder.append(" " + getString(R.string.premium_offer_off_premium));
                    offerTitle.setText(spannableStringBuilder);
                    offerSubtitle.setText(getString(R.string.premium_offers_30_subtitle));
                    offerDescription.setText(getString(R.string.intro_description_second));
                    // Offer prices pass the offer id string, and regular prices pass null to the
                    // same helper.
                    weeklyOfferPrice.setText(BillingUtils.weeklyPrice30Off(activity, "weekly-30off") + "/" + getString(R.string.premium_offers_period_week));
                    weeklyRegularPrice.setText(BillingUtils.weeklyPrice30Off(activity, null) + "/" + getString(R.string.premium_offers_period_week));
                    monthlyOfferPrice.setText(BillingUtils.monthlyPrice30Off(activity, "monthly-30off") + "/" + getString(R.string.premium_offers_period_month));
                    monthlyRegularPrice.setText(BillingUtils.monthlyPrice30Off(activity, null) + "/" + getString(R.string.premium_offers_period_month));
                    // The weekly and monthly cards get PremiumOffersClick modes 0 and 1. The
                    // continue container gets PremiumOffersContinueAction with the binding, this
                    // fragment and 1.
                    ClickBinder.of(weeklyCard).setListener(new PremiumOffersClick(this, 0));
                    ClickBinder.of(monthlyCard).setListener(new PremiumOffersClick(this, 1));
                    ClickBinder.of(continueContainer).setListener(new PremiumOffersContinueAction(binding, this, 1));
                } else if (percent != null && percent.intValue() == 50) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(ViewExtensions.highlight("50%"));
                    spannableStringBuilder.append(" " + getString(R.string.premium_offer_off_today) + " ");
                    offerTitle.setText(spannableStringBuilder);
                    offerSubtitle.setText(getString(R.string.premium_offers_50_subtitle));
                    offerDescription.setText(getString(R.string.premium_offers_50_description));
                    weeklyOfferPrice.setText(BillingUtils.weeklyPrice50Off(activity, "weekly-50off"));
                    weeklyRegularPrice.setText(BillingUtils.weeklyPrice50Off(activity, null));
                    monthlyOfferPrice.setText(BillingUtils.monthlyPrice50Off(activity, "monthly-50off"));
                    monthlyRegularPrice.setText(BillingUtils.monthlyPrice50Off(activity, null));
                    ClickBinder.of(weeklyCard).setListener(new PremiumOffersPurchaseClick(this, activity, 0));
                    ClickBinder.of(monthlyCard).setListener(new PremiumOffersPurchaseClick(this, activity, 1));
                    ClickBinder.of(continueContainer).setListener(new PremiumOffersContinueClick(binding, this, activity));
                } else {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(getString(R.string.premium_offer_get) + " ");
                    spannableStringBuilder.append(ViewExtensions.highlight("70%"));
                    spannableStringBuilder.append(" " + getString(R.string.premium_offer_off_all_plans));
                    offerTitle.setText(spannableStringBuilder);
                    offerSubtitle.setText(getString(R.string.premium_offers_70_subtitle));
                    offerDescription.setText(getString(R.string.premium_offers_70_description));
                    binding.offerFooter.setText(getString(R.string.premium_offers_70_footer));
                    weeklyOfferPrice.setText(BillingUtils.weeklyPrice70Off(activity, "weekly-70off"));
                    weeklyRegularPrice.setText(BillingUtils.weeklyPrice70Off(activity, null));
                    monthlyOfferPrice.setText(BillingUtils.monthlyPrice70Off(activity, "monthly-70off"));
                    monthlyRegularPrice.setText(BillingUtils.monthlyPrice70Off(activity, null));
                    ClickBinder.of(weeklyCard).setListener(new PremiumOffersClick(this, 2));
                    ClickBinder.of(monthlyCard).setListener(new PremiumOffersClick(this, 3));
                    ClickBinder.of(continueContainer).setListener(new PremiumOffersContinueAction(binding, this, 0));
                }
                // Runs after every branch, so the monthly card and its regular price start
                // selected whatever the percent.
                selectFirstOption();
            }
            // The close icon handler and the back callback are set after the offer setup, and
            // getBinding is called again for the icon.
            ImageView closeIcon = getBinding().closeIcon;
            ViewExtensions.setOnClickAction(closeIcon, new PremiumOffersAction(this, 0));
            this.backPressedCallback = new U_2(this, 4);
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Adding with the view lifecycle owner removes the callback when this view is
            // destroyed, so a recreated view does not leave a stale one behind.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backPressedCallback);
            NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
            NavDestination destination = entry != null ? entry.getDestination() : null;
            if (destination != null) {
                if (destination.getId() == R.id.introFragment) {
                    return;
                }
            }
            NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        }
    }

    /**
     * Selects the monthly card and its regular price and clears the weekly pair.
     * selectSecondOption does the reverse, so after either call exactly one of the two cards is
     * selected.
     */
    public final void selectFirstOption() {
        FragmentPremiumOffersBinding binding = getBinding();
        binding.weeklyCard.setSelected(false);
        binding.weeklyRegularPrice.setSelected(false);
        binding.monthlyCard.setSelected(true);
        binding.monthlyRegularPrice.setSelected(true);
    }

    public final void selectSecondOption() {
        FragmentPremiumOffersBinding binding = getBinding();
        binding.monthlyCard.setSelected(false);
        binding.monthlyRegularPrice.setSelected(false);
        binding.weeklyCard.setSelected(true);
        binding.weeklyRegularPrice.setSelected(true);
    }

    /**
     * All binding reads in this class go through this cast of the holder's value.
     */
    public final FragmentPremiumOffersBinding getBinding() {
        Object value = this.binding.getValue();
        return (FragmentPremiumOffersBinding) value;
    }

    /**
     * Passes reason and from unchanged to BillingUtils.launchBillingFlow, and does nothing while
     * the fragment is detached.
     */
    public final void openPurchase(String reason, String from) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BillingUtils.launchBillingFlow(activity, reason, from);
        }
    }

    // Goes home (after a splash ad when enabled) or pops back, depending on the screen this one was opened from
    public final void handleBack() {
        // Cleared before the activity check, so the flag drops even when the fragment is detached.
        AppState.premiumScreenOpen = false;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            f_2.m(activity, "premium_offer_fragment_back_clkd");
            NavBackStackEntry firstEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            NavDestination firstDestination = firstEntry != null ? firstEntry.getDestination() : null;
            // The back routing matches the other premium screens, but with action R.id.action_premiumOffersFragment_to_homeFragment and
            // ad destination R.id.premiumOffersFragment.
            if (firstDestination == null || firstDestination.getId() != R.id.introFragment || AppSettings.backNavigationMode != 2) {
                NavBackStackEntry secondEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                NavDestination secondDestination = secondEntry != null ? secondEntry.getDestination() : null;
                if (secondDestination == null || secondDestination.getId() != R.id.splashFragment || !AppSettings.isBackAdEnabled) {
                    NavBackStackEntry thirdEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                    NavDestination thirdDestination = thirdEntry != null ? thirdEntry.getDestination() : null;
                    if (thirdDestination == null || thirdDestination.getId() != R.id.splashFragment) {
                        NavBackStackEntry fourthEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                        NavDestination fourthDestination = fourthEntry != null ? fourthEntry.getDestination() : null;
                        // A missing previous entry pops the back stack, like any previous
                        // destination other than intro.
                        if (fourthDestination == null) {
                            NavHostFragment.findNavController(this).popBackStack();
                            return;
                        }
                        if (fourthDestination.getId() != R.id.introFragment) {
                            NavHostFragment.findNavController(this).popBackStack();
                            return;
                        }
                    }
                    // The counter is raised before the string is built. A stored 7 becomes 8, and
                    // f_2.m receives home_screen_created_8_time.
                    getPrefs().setHomeScreenCount(getPrefs().getHomeScreenCount() + 1);
                    f_2.n(activity, "home_fragment");
                    f_2.m(activity, "home_screen_created_" + getPrefs().getHomeScreenCount() + "_time");
                    NavHostFragment.findNavController(this).navigate(R.id.action_premiumOffersFragment_to_homeFragment, null, null);
                    return;
                }
            }
            // Reached only in the intro-with-mode-2 case or the splash-with-back-ad case. If this
            // screen is no longer current, it goes home without raising the counter.
            NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
            if (currentDestination == null || currentDestination.getId() != R.id.premiumOffersFragment) {
                f_2.n(activity, "home_fragment");
                f_2.m(activity, "home_screen_created_" + getPrefs().getHomeScreenCount() + "_time");
                NavHostFragment.findNavController(this).navigate(R.id.action_premiumOffersFragment_to_homeFragment, null, null);
                return;
            }
            // The counter is raised, then the interstitial is requested with a SplashAdAction of
            // mode 1 holding the activity and this fragment. This method does not navigate on this
            // path.
            getPrefs().setHomeScreenCount(getPrefs().getHomeScreenCount() + 1);
            InterstitialAdManager.INSTANCE.showInterstitial(activity, activity.getString(R.string.premium_back_interstitial_ad), true, "splash", new SplashAdAction(1, activity, this));
        }
    }
}
