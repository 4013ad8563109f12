/*
 * Builds a subscription screen with a weekly and a monthly plan, a trial-end date three days
 * ahead, and prices looked up by product id with literal fallbacks. onCreate fills in and wires
 * the views of the binding held in the binding field, onCreateView returns that binding's root,
 * and onViewCreated registers the back callback. onResume sets the shared
 * AppState.premiumScreenOpen flag. handleBack clears that flag, then uses the previous back stack
 * entry and two AppSettings values to pop, go straight home, or show an interstitial before going
 * home. Going home directly from handleBack raises the home screen counter kept in getPrefs().
 */
package com.example.vpn.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.U_2;
import androidx.lifecycle.LifecycleOwner;

import app.style.StyleUtils;

import com.bumptech.glide.f_2;
import com.funsol.iap.billing.model.ProductPriceInfo;
import com.google.android.material.datepicker.k;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import app.ads.InterstitialAdManager;
import state.AppState;

import com.example.vpn.databinding.FragmentPremium1Binding;

import extensions.ViewExtensions;

import base.BaseFragment;
import fragments.PremiumFragment1Action;
import fragments.PremiumFragment1ContinueAction;
import fragments.PremiumFragment1LinkClick;
import fragments.SplashAdAction;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import lazy.LazyHolder;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import settings.AppSettings;
import com.example.vpn.R;

public final class PremiumFragment1 extends BaseFragment {

    /**
     * A new instance is made on each onViewCreated and registered against that view's lifecycle,
     * so this field always refers to the latest view's callback.
     */
    public U_2 backPressedCallback;
    /**
     * Source of the FragmentPremium1Binding. Every method reads it through getValue and casts the
     * result, and onCreateView returns the root of that value.
     */
    public final LazyHolder binding = new LazyHolder(new PremiumFragment1Action(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen events are skipped for these destinations
        NavBackStackEntry firstEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // A null entry or null destination counts as none of the skipped destinations, so the f_2
        // calls below still run when the back stack has no current entry.
        NavDestination firstDestination = firstEntry != null ? firstEntry.getDestination() : null;
        if (firstDestination == null || firstDestination.getId() != R.id.languageFragment) {
            NavBackStackEntry secondEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
            NavDestination secondDestination = secondEntry != null ? secondEntry.getDestination() : null;
            if (secondDestination == null || secondDestination.getId() != R.id.introFragment) {
                NavBackStackEntry thirdEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
                NavDestination thirdDestination = thirdEntry != null ? thirdEntry.getDestination() : null;
                if (thirdDestination == null || thirdDestination.getId() != R.id.splashFragment) {
                    FragmentActivity activity = getActivity();
                    // Both f_2 calls need a non-null activity and are skipped while the fragment
                    // is detached.
                    if (activity != null) {
                        f_2.n(activity, "premium_fragment_1");
                        f_2.m(activity, "premium_fragment_1_oncreate");
                    }
                }
            }
        }
        // All view setup happens here in onCreate, before onCreateView hands back the root. It
        // therefore relies on getValue returning the same binding in both places.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentPremium1Binding binding = (FragmentPremium1Binding) this.binding.getValue();
            // Runs first, so the weekly card is selected and the trial rows are visible before the
            // date text and the listeners below are set.
            showTrialDetails();
            String eventTime = getString(R.string.premium1_trial_end_date);
            Calendar calendar = Calendar.getInstance();
            // Calendar.add rolls over month ends, so day 30 of a 31-day month becomes day 2 of the
            // next month. Only the day and the full month name are formatted, in the device
            // locale.
            calendar.add(Calendar.DAY_OF_MONTH, 3);
            String format = new SimpleDateFormat("dd MMMM", Locale.getDefault()).format(calendar.getTime());
            // The label string and the formatted date are joined with a single space.
            binding.day5DesTv.setText(eventTime + " " + format);
            binding.closeButton.setOnClickListener(new k(this, 1));
            ConstraintLayout monthlyCard = binding.monthlyCard;
            // Both plan cards go through the ViewExtensions single-click helper, using
            // PremiumFragment1Action with modes 1 and 2. The close button above uses a plain
            // listener instead.
            ViewExtensions.setOnSingleClickListener(monthlyCard, new PremiumFragment1Action(this, 1));
            LinearLayout weeklyCard = binding.weeklyCard;
            ViewExtensions.setOnSingleClickListener(weeklyCard, new PremiumFragment1Action(this, 2));
            AdvancedCardView continueBtn = binding.continueBtn;
            ViewExtensions.setOnSingleClickListener(continueBtn, new PremiumFragment1ContinueAction(0, binding, this));
            // One listener object holds both the fragment and the activity, and it is attached
            // only to footerAction.
            PremiumFragment1LinkClick linkClick = new PremiumFragment1LinkClick(this, activity);
            View footerAction = binding.footerAction;
            footerAction.setOnClickListener(linkClick);
            StringBuilder monthlyText = new StringBuilder();
            // The returned preferences are not used
            activity.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0);
            // A null lookup result or a null price falls back to the literal below, so the text is
            // never built from null.
            ProductPriceInfo monthlyInfo = StyleUtils.findSubscriptionPrice("venture-monthly", null);
            String monthlyPrice = monthlyInfo != null ? monthlyInfo.getPrice() : null;
            if (monthlyPrice == null) {
                monthlyPrice = "$15.06";
            }
            // The text is built as price, slash, period, comma-space, suffix. For example, a found
            // price of 4.99 gives "4.99/" + month string + ", " + suffix string.
            monthlyText.append(monthlyPrice);
            monthlyText.append('/');
            monthlyText.append(getString(R.string.premium_period_month));
            monthlyText.append(", ");
            monthlyText.append(getString(R.string.premium1_price_suffix));
            binding.monthlyPrice.setText(monthlyText.toString());
            StringBuilder weeklyText = new StringBuilder();
            // The returned preferences are not used
            activity.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0);
            // Same pattern as the monthly price, but with the weekly id, the week period string
            // and its own fallback literal.
            ProductPriceInfo weeklyInfo = StyleUtils.findSubscriptionPrice("weekly-base-2", null);
            String weeklyPrice = weeklyInfo != null ? weeklyInfo.getPrice() : null;
            if (weeklyPrice == null) {
                weeklyPrice = "$6.43";
            }
            weeklyText.append(weeklyPrice);
            weeklyText.append('/');
            weeklyText.append(getString(R.string.premium_period_week));
            weeklyText.append(", ");
            weeklyText.append(getString(R.string.premium1_price_suffix));
            binding.weeklyPrice.setText(weeklyText.toString());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root comes from the binding already filled in during onCreate, not from the inflater
        // or container.
        ConstraintLayout root = ((FragmentPremium1Binding) this.binding.getValue()).root;
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A static flag shared with the other premium screens. It is set on every resume and
        // cleared at the start of handleBack.
        AppState.premiumScreenOpen = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the fragment is detached, nothing is registered and backPressedCallback keeps its
        // previous value.
        if (getActivity() != null) {
            this.backPressedCallback = new U_2(this, 2);
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Registering with the view lifecycle owner removes the callback when this view is
            // destroyed, so a recreated view does not stack callbacks.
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
     * Puts the screen into its trial state. The weekly card is selected and the monthly and
     * other-plan cards are cleared. view3 and the four day-5 trial views are made visible (0 is
     * View.VISIBLE). The header image, offer texts and trial line are filled from resources. Does
     * nothing while detached.
     */
    public final void showTrialDetails() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentPremium1Binding binding = (FragmentPremium1Binding) this.binding.getValue();
            binding.monthlyCard.setSelected(false);
            binding.weeklyCard.setSelected(true);
            binding.otherPlanCard.setSelected(false);
            View view3 = binding.view3;
            view3.setVisibility(0);
            View day5TrailIcon = binding.day5TrailIcon;
            day5TrailIcon.setVisibility(0);
            View day5Head = binding.day5Head;
            day5Head.setVisibility(0);
            TextView day5DesTv = binding.day5DesTv;
            day5DesTv.setVisibility(0);
            View day5TrailIconBg = binding.day5TrailIconBg;
            day5TrailIconBg.setVisibility(0);
            // Both price texts are marked selected, whichever card is chosen.
            binding.weeklyPrice.setSelected(true);
            binding.monthlyPrice.setSelected(true);
            binding.headerImage.setImageResource(R.drawable.premium_header);
            binding.offerTitle.setText(getString(R.string.premium1_offer_title));
            binding.offerSubtitle.setText(getString(R.string.premium1_offer_subtitle));
            binding.offerNote.setText(getString(R.string.premium1_offer_note));
            // The trial line is the start text plus a space, the highlighted free text, then a
            // line break and the then-text. It is built as one spannable so the highlight survives
            // setText.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            TextView trialInfoView = binding.trialInfoText;
            spannableStringBuilder.append(getString(R.string.premium1_trial_info_start) + " ");
            String string = getString(R.string.premium1_trial_info_free);
            spannableStringBuilder.append(ViewExtensions.highlight(string));
            spannableStringBuilder.append("\n" + getString(R.string.premium1_trial_info_then));
            trialInfoView.setText(spannableStringBuilder);
        }
    }

    // Goes home (after a splash ad when enabled) or pops back, depending on the screen this one was opened from
    public final void handleBack() {
        // Cleared before the activity check, so the flag drops even when the fragment is detached.
        AppState.premiumScreenOpen = false;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            f_2.m(activity, "premium_fragment_1_back_clkd");
            NavBackStackEntry firstEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            NavDestination firstDestination = firstEntry != null ? firstEntry.getDestination() : null;
            // The branches are checked in this order. If the first condition fails (mode 2 on that
            // destination), the code skips to the splash-ad check. If the second fails (back ad
            // enabled on the other destination), it does the same. If the screen this one was
            // opened from is the second id, or is the first id with neither condition met, the
            // home counter goes up and the app goes home. Any other one simply pops the back stack.
            if (firstDestination == null || firstDestination.getId() != R.id.introFragment || AppSettings.backNavigationMode != 2) {
                NavBackStackEntry secondEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                NavDestination secondDestination = secondEntry != null ? secondEntry.getDestination() : null;
                if (secondDestination == null || secondDestination.getId() != R.id.splashFragment || !AppSettings.isBackAdEnabled) {
                    NavBackStackEntry thirdEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                    NavDestination thirdDestination = thirdEntry != null ? thirdEntry.getDestination() : null;
                    if (thirdDestination == null || thirdDestination.getId() != R.id.splashFragment) {
                        NavBackStackEntry fourthEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                        NavDestination fourthDestination = fourthEntry != null ? fourthEntry.getDestination() : null;
                        // A missing previous entry pops the back stack, the same as any previous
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
                    // The counter is raised before the string is built. A stored count of 4
                    // becomes 5, and f_2.m receives home_screen_created_5_time.
                    getPrefs().setHomeScreenCount(getPrefs().getHomeScreenCount() + 1);
                    f_2.n(activity, "home_fragment");
                    f_2.m(activity, "home_screen_created_" + getPrefs().getHomeScreenCount() + "_time");
                    NavHostFragment.findNavController(this).navigate(R.id.action_premiumFragment1_to_homeFragment, null, null);
                    return;
                }
            }
            // Reached only in the intro-with-mode-2 case or the splash-with-back-ad case. If the
            // current destination is no longer this screen, the app goes home without raising the
            // counter, so the string carries the unchanged count.
            NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
            if (currentDestination == null || currentDestination.getId() != R.id.premiumFragment1) {
                f_2.n(activity, "home_fragment");
                f_2.m(activity, "home_screen_created_" + getPrefs().getHomeScreenCount() + "_time");
                NavHostFragment.findNavController(this).navigate(R.id.action_premiumFragment1_to_homeFragment, null, null);
                return;
            }
            // On this path the counter is raised before the interstitial is requested. The
            // SplashAdAction built from the activity and this fragment is the last argument, and
            // this method itself performs no navigation.
            getPrefs().setHomeScreenCount(getPrefs().getHomeScreenCount() + 1);
            InterstitialAdManager.INSTANCE.showInterstitial(activity, activity.getString(R.string.premium_back_interstitial_ad), true, "splash", new SplashAdAction(0, activity, this));
        }
    }
}
