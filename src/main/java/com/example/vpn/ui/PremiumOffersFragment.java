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

/**
 * Discount offer screen. The "premOffPercent" argument picks the 30, 50 or 70 percent layout and
 * its click handlers.
 */
public final class PremiumOffersFragment extends BaseFragment {

    public U_2 backPressedCallback;
    public final LazyHolder binding = new LazyHolder(new PremiumOffersAction(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen events are skipped for these destinations
        NavBackStackEntry firstEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        NavDestination firstDestination = firstEntry != null ? firstEntry.getDestination() : null;
        if (firstDestination == null || firstDestination.getId() != 2131362225) {
            NavBackStackEntry secondEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
            NavDestination secondDestination = secondEntry != null ? secondEntry.getDestination() : null;
            if (secondDestination == null || secondDestination.getId() != 2131362212) {
                NavBackStackEntry thirdEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
                NavDestination thirdDestination = thirdEntry != null ? thirdEntry.getDestination() : null;
                if (thirdDestination == null || thirdDestination.getId() != 2131362527) {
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
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppState.premiumScreenOpen = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentPremiumOffersBinding binding = getBinding();
                binding.firstFeature.setSelected(true);
                binding.secondFeature.setSelected(true);
                binding.thirdFeature.setSelected(true);
                Bundle arguments = getArguments();
                // Missing arguments give null, which falls through to the 70% branch. Arguments
                // without the key default to 30. Any value other than 30 or 50 also uses the 70%
                // layout.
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
                // Each branch sets the title, prices and its own listener variants. Changing one
                // tier does not affect the others.
                if (percent != null && percent.intValue() == 30) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(getString(2131952036) + " ");
                    spannableStringBuilder.append(ViewExtensions.highlight("30%"));
                    spannableStringBuilder.append(" " + getString(2131952310));
                    offerTitle.setText(spannableStringBuilder);
                    offerSubtitle.setText(getString(2131952691));
                    offerDescription.setText(getString(2131952031));
                    // A product id asks for the discounted price. A null id asks for the regular
                    // price of the same plan. Only this tier appends a "/period" suffix.
                    weeklyOfferPrice.setText(BillingUtils.weeklyPrice30Off(activity, "weekly-30off") + "/" + getString(2131952677));
                    weeklyRegularPrice.setText(BillingUtils.weeklyPrice30Off(activity, null) + "/" + getString(2131952677));
                    monthlyOfferPrice.setText(BillingUtils.monthlyPrice30Off(activity, "monthly-30off") + "/" + getString(2131952193));
                    monthlyRegularPrice.setText(BillingUtils.monthlyPrice30Off(activity, null) + "/" + getString(2131952193));
                    ClickBinder.of(weeklyCard).setListener(new PremiumOffersClick(this, 0));
                    ClickBinder.of(monthlyCard).setListener(new PremiumOffersClick(this, 1));
                    ClickBinder.of(continueContainer).setListener(new PremiumOffersContinueAction(binding, this, 1));
                } else if (percent != null && percent.intValue() == 50) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(ViewExtensions.highlight("50%"));
                    spannableStringBuilder.append(" " + getString(2131952309) + " ");
                    offerTitle.setText(spannableStringBuilder);
                    offerSubtitle.setText(getString(2131952326));
                    offerDescription.setText(getString(2131951802));
                    // The 50% tier shows prices without a period suffix, and its click handlers
                    // get the activity directly.
                    weeklyOfferPrice.setText(BillingUtils.weeklyPrice50Off(activity, "weekly-50off"));
                    weeklyRegularPrice.setText(BillingUtils.weeklyPrice50Off(activity, null));
                    monthlyOfferPrice.setText(BillingUtils.monthlyPrice50Off(activity, "monthly-50off"));
                    monthlyRegularPrice.setText(BillingUtils.monthlyPrice50Off(activity, null));
                    ClickBinder.of(weeklyCard).setListener(new PremiumOffersPurchaseClick(this, activity, 0));
                    ClickBinder.of(monthlyCard).setListener(new PremiumOffersPurchaseClick(this, activity, 1));
                    ClickBinder.of(continueContainer).setListener(new PremiumOffersContinueClick(binding, this, activity));
                } else {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(getString(2131952046) + " ");
                    spannableStringBuilder.append(ViewExtensions.highlight("70%"));
                    spannableStringBuilder.append(" " + getString(2131952308));
                    offerTitle.setText(spannableStringBuilder);
                    offerSubtitle.setText(getString(2131951622));
                    offerDescription.setText(getString(2131951803));
                    // Only the 70% tier sets the footer text. The other tiers keep the layout
                    // default.
                    binding.offerFooter.setText(getString(2131952619));
                    weeklyOfferPrice.setText(BillingUtils.weeklyPrice70Off(activity, "weekly-70off"));
                    weeklyRegularPrice.setText(BillingUtils.weeklyPrice70Off(activity, null));
                    monthlyOfferPrice.setText(BillingUtils.monthlyPrice70Off(activity, "monthly-70off"));
                    monthlyRegularPrice.setText(BillingUtils.monthlyPrice70Off(activity, null));
                    ClickBinder.of(weeklyCard).setListener(new PremiumOffersClick(this, 2));
                    ClickBinder.of(monthlyCard).setListener(new PremiumOffersClick(this, 3));
                    ClickBinder.of(continueContainer).setListener(new PremiumOffersContinueAction(binding, this, 0));
                }
                // Monthly always starts out selected, whatever the tier.
                selectFirstOption();
            }
            ImageView closeIcon = getBinding().closeIcon;
            // The close icon and back callback are set even if the activity check above failed.
            ViewExtensions.setOnClickAction(closeIcon, new PremiumOffersAction(this, 0));
            this.backPressedCallback = new U_2(this, 4);
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backPressedCallback);
            NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
            NavDestination destination = entry != null ? entry.getDestination() : null;
            if (destination != null) {
                if (destination.getId() == 2131362212) {
                    return;
                }
            }
            NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        }
    }

    /**
     * Selects the monthly card and its regular price label, and clears the weekly pair. The two
     * cards are never selected at the same time.
     */
    public final void selectFirstOption() {
        FragmentPremiumOffersBinding binding = getBinding();
        binding.weeklyCard.setSelected(false);
        binding.weeklyRegularPrice.setSelected(false);
        binding.monthlyCard.setSelected(true);
        binding.monthlyRegularPrice.setSelected(true);
    }

    /**
     * The reverse of selectFirstOption: weekly is selected and monthly is cleared.
     */
    public final void selectSecondOption() {
        FragmentPremiumOffersBinding binding = getBinding();
        binding.monthlyCard.setSelected(false);
        binding.monthlyRegularPrice.setSelected(false);
        binding.weeklyCard.setSelected(true);
        binding.weeklyRegularPrice.setSelected(true);
    }

    public final FragmentPremiumOffersBinding getBinding() {
        Object value = this.binding.getValue();
        return (FragmentPremiumOffersBinding) value;
    }

    /**
     * Does nothing when the fragment is detached from its activity.
     */
    public final void openPurchase(String reason, String from) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BillingUtils.launchBillingFlow(activity, reason, from);
        }
    }

    // Goes home (after a splash ad when enabled) or pops back, depending on the current destination
    public final void handleBack() {
        AppState.premiumScreenOpen = false;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            f_2.m(activity, "premium_offer_fragment_back_clkd");
            NavBackStackEntry firstEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
            NavDestination firstDestination = firstEntry != null ? firstEntry.getDestination() : null;
            // The back routing matches the other premium screens, but with action 2131361880 and
            // ad destination 2131362410.
            if (firstDestination == null || firstDestination.getId() != 2131362212 || AppSettings.backNavigationMode != 2) {
                NavBackStackEntry secondEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
                NavDestination secondDestination = secondEntry != null ? secondEntry.getDestination() : null;
                if (secondDestination == null || secondDestination.getId() != 2131362527 || !AppSettings.isBackAdEnabled) {
                    NavBackStackEntry thirdEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
                    NavDestination thirdDestination = thirdEntry != null ? thirdEntry.getDestination() : null;
                    if (thirdDestination == null || thirdDestination.getId() != 2131362527) {
                        NavBackStackEntry fourthEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
                        NavDestination fourthDestination = fourthEntry != null ? fourthEntry.getDestination() : null;
                        if (fourthDestination == null) {
                            NavHostFragment.findNavController(this).popBackStack();
                            return;
                        }
                        if (fourthDestination.getId() != 2131362212) {
                            NavHostFragment.findNavController(this).popBackStack();
                            return;
                        }
                    }
                    // The counter is increased before the event so the event name carries the new
                    // count.
                    getPrefs().setHomeScreenCount(getPrefs().getHomeScreenCount() + 1);
                    f_2.n(activity, "home_fragment");
                    f_2.m(activity, "home_screen_created_" + getPrefs().getHomeScreenCount() + "_time");
                    NavHostFragment.findNavController(this).navigate(2131361880, null, null);
                    return;
                }
            }
            NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
            // Only the matching destination shows the splash interstitial and increases the
            // counter. Any other destination goes home directly.
            if (currentDestination == null || currentDestination.getId() != 2131362410) {
                f_2.n(activity, "home_fragment");
                f_2.m(activity, "home_screen_created_" + getPrefs().getHomeScreenCount() + "_time");
                NavHostFragment.findNavController(this).navigate(2131361880, null, null);
                return;
            }
            getPrefs().setHomeScreenCount(getPrefs().getHomeScreenCount() + 1);
            InterstitialAdManager.INSTANCE.showInterstitial(activity, activity.getString(2131952086), true, "splash", new SplashAdAction(1, activity, this));
        }
    }
}
