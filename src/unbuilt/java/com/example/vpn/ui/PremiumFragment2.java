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

import activity.OnBackPressedDispatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.U_2;
import androidx.lifecycle.LifecycleOwner;

import callbacks.AdDismissAction;

import clicks.ClickBinder;

import com.bumptech.glide.f_2;

import common.AdHelper;
import common.AppState;
import common.BillingUtils;

import databinding.FragmentPremium2Binding;

import extensions.ViewExtensions;

import fragments.BaseFragment;
import fragments.PremiumFragment2Action;
import fragments.PremiumFragment2Click;

import lazy.LazyHolder;

import navhost.NavHostHelper;

import navigation.BackStackEntry;
import navigation.Destination;

import settings.AppSettings;

/**
 * Premium screen with a single 50% offer. It shows the regular weekly price struck through next to
 * the discounted one.
 */
public final class PremiumFragment2 extends BaseFragment {

    public U_2 backPressedCallback;
    /**
     * The binding is created lazily and shared by onCreateView and onViewCreated, so both always
     * use the same view tree.
     */
    public final LazyHolder binding = new LazyHolder(new PremiumFragment2Action(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen events are skipped for these destinations
        BackStackEntry firstEntry = NavHostHelper.findNavController(this).getCurrentBackStackEntry();
        Destination firstDestination = firstEntry != null ? firstEntry.destination : null;
        // Screen events are logged only outside the three listed destinations. A null entry is
        // logged.
        if (firstDestination == null || firstDestination.id != 2131362225) {
            BackStackEntry secondEntry = NavHostHelper.findNavController(this).getCurrentBackStackEntry();
            Destination secondDestination = secondEntry != null ? secondEntry.destination : null;
            if (secondDestination == null || secondDestination.id != 2131362212) {
                BackStackEntry thirdEntry = NavHostHelper.findNavController(this).getCurrentBackStackEntry();
                Destination thirdDestination = thirdEntry != null ? thirdEntry.destination : null;
                if (thirdDestination == null || thirdDestination.id != 2131362527) {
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
        Object value = this.binding.getValue();
        return ((FragmentPremium2Binding) value).root;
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
            // The back callback is registered on the view lifecycle, so each recreated view gets a
            // new one and the old one is removed.
            this.backPressedCallback = new U_2(this, 3);
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().a();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backPressedCallback);
            FragmentPremium2Binding binding = (FragmentPremium2Binding) this.binding.getValue();
            // The offer card and the continue button use the same click binder but different
            // action indices.
            ClickBinder.of(binding.offerCard).setListener(new PremiumFragment2Click(this, 0));
            ClickBinder.of(binding.continueButton).setListener(new PremiumFragment2Click(this, 1));
            ImageView closeIcon = binding.closeIcon;
            ViewExtensions.setOnClickAction(closeIcon, new PremiumFragment2Action(this, 1));
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentPremium2Binding priceBinding = (FragmentPremium2Binding) this.binding.getValue();
                // The offer card is the only choice and starts out selected.
                priceBinding.offerCard.setSelected(true);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                TextView offerTitle = priceBinding.offerTitle;
                spannableStringBuilder.append(getString(2131952046) + " ");
                spannableStringBuilder.append(ViewExtensions.highlight("50%"));
                spannableStringBuilder.append(" " + getString(2131952310));
                offerTitle.setText(spannableStringBuilder);
                StringBuilder oldPriceBuilder = new StringBuilder();
                // A null product id asks for the regular weekly price. The "weekly-50off" id asks
                // for the discounted one.
                oldPriceBuilder.append(BillingUtils.weeklyPlanPrice(activity, null));
                oldPriceBuilder.append("/");
                oldPriceBuilder.append(getString(2131952678));
                String oldPrice = oldPriceBuilder.toString();
                StringBuilder newPriceBuilder = new StringBuilder();
                newPriceBuilder.append(BillingUtils.weeklyPlanPrice(activity, "weekly-50off"));
                newPriceBuilder.append("/");
                newPriceBuilder.append(getString(2131952678));
                String newPrice = newPriceBuilder.toString();
                SpannableString spannableString = new SpannableString(oldPrice);
                // The strikethrough covers the whole old price text. Flag 33 is
                // SPAN_EXCLUSIVE_INCLUSIVE.
                spannableString.setSpan(new StrikethroughSpan(), 0, oldPrice.length(), 33);
                Log.i("PRICE_TAG", "setUpUI: ".concat(oldPrice));
                Log.i("PRICE_TAG", "setUpUI: " + newPrice);
                priceBinding.originalPrice.setText(spannableString);
                priceBinding.discountedPrice.setText(newPrice);
            }
            BackStackEntry entry = NavHostHelper.findNavController(this).getCurrentBackStackEntry();
            Destination destination = entry != null ? entry.destination : null;
            if (destination != null) {
                // This lookup does not affect behaviour. Both paths return without further work.
                if (destination.id == 2131362212) {
                    return;
                }
            }
            NavHostHelper.findNavController(this).getCurrentBackStackEntry();
        }
    }

    // Goes home (after a splash ad when enabled) or pops back, depending on the current destination
    public final void handleBack() {
        AppState.premiumScreenOpen = false;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            f_2.m(activity, "premium_fragment_2_back_clkd");
            BackStackEntry firstEntry = NavHostHelper.findNavController(this).getCurrentBackStackEntry();
            Destination firstDestination = firstEntry != null ? firstEntry.destination : null;
            // The back routing follows PremiumFragment1.handleBack, but navigates with action id
            // 2131361879 and checks the ad against destination 2131362409.
            if (firstDestination == null || firstDestination.id != 2131362212 || AppSettings.backNavigationMode != 2) {
                BackStackEntry secondEntry = NavHostHelper.findNavController(this).getCurrentBackStackEntry();
                Destination secondDestination = secondEntry != null ? secondEntry.destination : null;
                if (secondDestination == null || secondDestination.id != 2131362527 || !AppSettings.isBackAdEnabled) {
                    BackStackEntry thirdEntry = NavHostHelper.findNavController(this).getCurrentBackStackEntry();
                    Destination thirdDestination = thirdEntry != null ? thirdEntry.destination : null;
                    if (thirdDestination == null || thirdDestination.id != 2131362527) {
                        BackStackEntry fourthEntry = NavHostHelper.findNavController(this).getCurrentBackStackEntry();
                        Destination fourthDestination = fourthEntry != null ? fourthEntry.destination : null;
                        if (fourthDestination == null) {
                            NavHostHelper.findNavController(this).popBackStack();
                            return;
                        }
                        if (fourthDestination.id != 2131362212) {
                            NavHostHelper.findNavController(this).popBackStack();
                            return;
                        }
                    }
                    // The counter is increased before logging, so the event name carries the
                    // updated count.
                    getPrefs().setHomeScreenCount(getPrefs().getHomeScreenCount() + 1);
                    f_2.n(activity, "home_fragment");
                    f_2.m(activity, "home_screen_created_" + getPrefs().getHomeScreenCount() + "_time");
                    NavHostHelper.findNavController(this).navigate(2131361879, null, null);
                    return;
                }
            }
            Destination currentDestination = NavHostHelper.findNavController(this).getCurrentDestination();
            // The interstitial is shown only on the matching destination. Any other destination
            // goes home directly and leaves the counter unchanged.
            if (currentDestination == null || currentDestination.id != 2131362409) {
                f_2.n(activity, "home_fragment");
                f_2.m(activity, "home_screen_created_" + getPrefs().getHomeScreenCount() + "_time");
                NavHostHelper.findNavController(this).navigate(2131361879, null, null);
                return;
            }
            getPrefs().setHomeScreenCount(getPrefs().getHomeScreenCount() + 1);
            AdHelper.showInterstitialAd(activity, activity.getString(2131952086), true, "splash", new AdDismissAction(1, activity, this));
        }
    }
}
