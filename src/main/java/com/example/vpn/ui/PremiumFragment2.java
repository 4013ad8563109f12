/*
 * Builds a discount screen for a weekly plan that shows the regular weekly price struck through
 * beside the discounted one. onCreate only makes the f_2 calls. onViewCreated registers the back
 * callback, binds the click handlers and fills the title and prices on the binding held in the
 * binding field, whose root onCreateView returns. onResume sets AppState.premiumScreenOpen.
 * handleBack clears that flag, then pops, goes home or shows an interstitial, based on the
 * previous back stack entry and two AppSettings values.
 */
package com.example.vpn.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.U_2;
import androidx.lifecycle.LifecycleOwner;

import callbacks.AdDismissAction;

import clicks.ClickBinder;

import com.bumptech.glide.f_2;

import app.ads.InterstitialAdManager;
import state.AppState;
import app.ads.BillingUtils;

import com.example.vpn.databinding.FragmentPremium2Binding;

import extensions.ViewExtensions;

import base.BaseFragment;
import fragments.PremiumFragment2Action;
import fragments.PremiumFragment2Click;

import lazy.LazyHolder;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import settings.AppSettings;
import com.example.vpn.R;

public final class PremiumFragment2 extends BaseFragment {

    /**
     * Replaced on each onViewCreated and tied to that view's lifecycle through the dispatcher.
     */
    public U_2 backPressedCallback;
    /**
     * Every binding read in this class goes through getValue on this holder, followed by a cast to
     * FragmentPremium2Binding.
     */
    public final LazyHolder binding = new LazyHolder(new PremiumFragment2Action(this, 0));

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
                        f_2.n(activity, "premium_fragment_2");
                        f_2.m(activity, "premium_fragment_2_oncreate");
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the root of the binding that onViewCreated later fills in.
        Object value = this.binding.getValue();
        return ((FragmentPremium2Binding) value).root;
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
        if (getActivity() != null) {
            // Built fresh for each view and added with the view lifecycle owner, so the dispatcher
            // drops it when the view is destroyed.
            this.backPressedCallback = new U_2(this, 3);
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backPressedCallback);
            FragmentPremium2Binding binding = (FragmentPremium2Binding) this.binding.getValue();
            // offerCard and continueButton get PremiumFragment2Click with modes 0 and 1 through
            // ClickBinder. The close icon uses ViewExtensions.setOnClickAction instead.
            ClickBinder.of(binding.offerCard).setListener(new PremiumFragment2Click(this, 0));
            ClickBinder.of(binding.continueButton).setListener(new PremiumFragment2Click(this, 1));
            ImageView closeIcon = binding.closeIcon;
            ViewExtensions.setOnClickAction(closeIcon, new PremiumFragment2Action(this, 1));
            FragmentActivity activity = getActivity();
            // A second activity check inside the first. BillingUtils.weeklyPlanPrice below takes
            // the activity.
            if (activity != null) {
                FragmentPremium2Binding priceBinding = (FragmentPremium2Binding) this.binding.getValue();
                // The single offer card starts out selected.
                priceBinding.offerCard.setSelected(true);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                TextView offerTitle = priceBinding.offerTitle;
                // The title reads get-string, space, highlighted 50%, space, off-premium string.
                // It is built as one spannable so the highlight is kept.
                spannableStringBuilder.append(getString(R.string.premium_offer_get) + " ");
                spannableStringBuilder.append(ViewExtensions.highlight("50%"));
                spannableStringBuilder.append(" " + getString(R.string.premium_offer_off_premium));
                offerTitle.setText(spannableStringBuilder);
                StringBuilder oldPriceBuilder = new StringBuilder();
                // The regular price is weeklyPlanPrice with a null second argument, then a slash
                // and the week string. For example, 6.00 gives "6.00/" + week string.
                oldPriceBuilder.append(BillingUtils.weeklyPlanPrice(activity, null));
                oldPriceBuilder.append("/");
                oldPriceBuilder.append(getString(R.string.premium_period_week));
                String oldPrice = oldPriceBuilder.toString();
                StringBuilder newPriceBuilder = new StringBuilder();
                // The discounted price comes from the same helper with the string weekly-50off as
                // the second argument, formatted the same way.
                newPriceBuilder.append(BillingUtils.weeklyPlanPrice(activity, "weekly-50off"));
                newPriceBuilder.append("/");
                newPriceBuilder.append(getString(R.string.premium_period_week));
                String newPrice = newPriceBuilder.toString();
                SpannableString spannableString = new SpannableString(oldPrice);
                // The strikethrough spans the whole old price, from 0 to its length. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not be
                // struck.
                spannableString.setSpan(new StrikethroughSpan(), 0, oldPrice.length(), 33);
                Log.i("PRICE_TAG", "setUpUI: ".concat(oldPrice));
                Log.i("PRICE_TAG", "setUpUI: " + newPrice);
                // The old price is set as the spannable so the strike shows, and the new price is
                // set as plain text.
                priceBinding.originalPrice.setText(spannableString);
                priceBinding.discountedPrice.setText(newPrice);
            }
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

    // Goes home (after a splash ad when enabled) or pops back, depending on the screen this one was opened from
    public final void handleBack() {
        // Cleared before the activity check, so a detached fragment still drops the flag.
        AppState.premiumScreenOpen = false;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            f_2.m(activity, "premium_fragment_2_back_clkd");
            NavBackStackEntry firstEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            NavDestination firstDestination = firstEntry != null ? firstEntry.getDestination() : null;
            // The back routing follows PremiumFragment1.handleBack, but navigates with action id
            // R.id.action_premiumFragment2_to_homeFragment and checks the ad against destination R.id.premiumFragment2.
            if (firstDestination == null || firstDestination.getId() != R.id.introFragment || AppSettings.backNavigationMode != 2) {
                NavBackStackEntry secondEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                NavDestination secondDestination = secondEntry != null ? secondEntry.getDestination() : null;
                if (secondDestination == null || secondDestination.getId() != R.id.splashFragment || !AppSettings.isBackAdEnabled) {
                    NavBackStackEntry thirdEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                    NavDestination thirdDestination = thirdEntry != null ? thirdEntry.getDestination() : null;
                    if (thirdDestination == null || thirdDestination.getId() != R.id.splashFragment) {
                        NavBackStackEntry fourthEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                        NavDestination fourthDestination = fourthEntry != null ? fourthEntry.getDestination() : null;
                        // With no previous entry, the back stack is simply popped.
                        if (fourthDestination == null) {
                            NavHostFragment.findNavController(this).popBackStack();
                            return;
                        }
                        if (fourthDestination.getId() != R.id.introFragment) {
                            NavHostFragment.findNavController(this).popBackStack();
                            return;
                        }
                    }
                    // The counter is raised first. A stored 2 becomes 3, so f_2.m receives
                    // home_screen_created_3_time.
                    getPrefs().setHomeScreenCount(getPrefs().getHomeScreenCount() + 1);
                    f_2.n(activity, "home_fragment");
                    f_2.m(activity, "home_screen_created_" + getPrefs().getHomeScreenCount() + "_time");
                    NavHostFragment.findNavController(this).navigate(R.id.action_premiumFragment2_to_homeFragment, null, null);
                    return;
                }
            }
            // Reached only in the intro-with-mode-2 case or the splash-with-back-ad case. If this
            // screen is no longer current, it navigates home without touching the counter.
            NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
            if (currentDestination == null || currentDestination.getId() != R.id.premiumFragment2) {
                f_2.n(activity, "home_fragment");
                f_2.m(activity, "home_screen_created_" + getPrefs().getHomeScreenCount() + "_time");
                NavHostFragment.findNavController(this).navigate(R.id.action_premiumFragment2_to_homeFragment, null, null);
                return;
            }
            // The counter is raised, then the interstitial is requested with an AdDismissAction
            // built from mode 1, the activity and this fragment. No navigation happens here on
            // this path.
            getPrefs().setHomeScreenCount(getPrefs().getHomeScreenCount() + 1);
            InterstitialAdManager.INSTANCE.showInterstitial(activity, activity.getString(R.string.premium_back_interstitial_ad), true, "splash", new AdDismissAction(1, activity, this));
        }
    }
}
