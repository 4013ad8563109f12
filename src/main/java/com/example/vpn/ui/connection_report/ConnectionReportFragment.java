/*
 * Builds the connection report screen. onViewCreated reads the selected server from
 * MainViewModel's state to load its country flag and show its city and IP. It also scales the
 * service's traffic counter into a sized unit and turns the stored start and end times into a
 * readable duration. It wires the five rating views and the report, back, submit and home buttons,
 * shows the rate-us card until the rating flag is stored, and loads a banner ad. The rate and
 * contact actions set that flag in shared preferences before launching their jobs.
 */
package com.example.vpn.ui.connection_report;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Y_2;

import ads.BannerAdLoader;

import base.ActivityClickHandler;
import base.BaseFragment;

import lifecycle.ViewModelLazy;

import clicks.ClickGuard;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.bumptech.glide.f_2;
import com.example.vpn.R;
import com.example.vpn.domain.model.ServerCities;

import coroutines.CoroutineLauncher;

import com.example.vpn.databinding.ConnectionReportBinding;

import de.blinkt.openvpn.core.OpenVPNService;

import dispatch.BindingFactory;

import kotlinx.coroutines.flow.StateFlow;

import imaging.FlagLoadListener;

import java.util.Arrays;
import java.util.Locale;

import joining.Concat;

import lazy.LazyValue;

import kotlin.jvm.internal.Reflection;

import reportactions.BannerLoadCallback;
import reportactions.ContactUsJob;
import reportactions.RateUsJob;
import reportactions.ReportButtonListener;
import reportactions.ReportClickListener;
import reportactions.UsageClickListener;
import producers.OwnerProducer;

import strings.StringUtils;

import app.navigation2.MainViewModel;

public final class ConnectionReportFragment extends BaseFragment {
    public final String logTag;
    /**
     * Created through BindingFactory; getBinding reads it, and onCreateView returns its root.
     */
    public final LazyValue binding;
    public final ViewModelLazy viewModel;

    public ConnectionReportFragment() {
        this.logTag = "connection_report_tag";
        BindingFactory bindingFactory = new BindingFactory(this, 2);
        this.binding = new LazyValue(bindingFactory);
        // Set up through f_2.h with the MainViewModel class and three OwnerProducer instances for
        // this fragment; getValue yields the MainViewModel whose selected server is read in
        // onViewCreated.
        this.viewModel = f_2.h(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProducer(this, 0), new OwnerProducer(this, 1), new OwnerProducer(this, 2));
    }

    /**
     * Deselects all five rating views; it does not touch the rate-us card or the preferences.
     */
    public static final void clearRatingSelection(ConnectionReportBinding reportBinding) {
        reportBinding.ratingOne.setSelected(false);
        reportBinding.ratingTwo.setSelected(false);
        reportBinding.ratingThree.setSelected(false);
        reportBinding.ratingFour.setSelected(false);
        reportBinding.ratingFive.setSelected(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The root comes from the lazy binding, so the inflater and container arguments are
        // unused.
        View view = getBinding().root;
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // Everything in this block is skipped when no activity is attached, including the rating
        // and report listeners.
        if (activity != null) {
            ConnectionReportBinding reportBinding = getBinding();
            ViewModelLazy viewModelLazy = this.viewModel;
            ServerCities value = (ServerCities) ((StateFlow) ((MainViewModel) viewModelLazy.getValue()).getSelectedServer()).getValue();
            ImageLoader imageLoader = Coil.imageLoader(activity);
            // A null server or country leaves flagUrl null, and that null is still handed to the
            // image request.
            String country = value != null ? value.getCountry() : null;
            String flagUrl = null;
            if (country != null) {
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lowercasing independent of the device language; for
                // example, United States becomes united-states and then, after the two
                // replacements, united-states-of-america in the path.
                String lowerCase = country.toLowerCase(locale);
                // The flag service names countries in lower case with dashes
                flagUrl = Concat.of("https://cdn.countryflags.com/thumbs/", StringUtils.replace(StringUtils.replace(lowerCase, " ", "-"), "united-states", "united-states-of-america"), "/flag-square-250.png");
            }
            // FlagLoadListener receives the binding, and the loaded image is drawn into flagImage.
            imageLoader.enqueue(new ImageRequest.Builder(activity).data(flagUrl).listener(new FlagLoadListener(reportBinding, 1)).target(reportBinding.flagImage).build());
            // The selected server is read again here and again for the IP, each time from the
            // current state value; a null server gives a null city and the IP text (null).
            ServerCities value2 = (ServerCities) ((StateFlow) ((MainViewModel) viewModelLazy.getValue()).getSelectedServer()).getValue();
            reportBinding.cityName.setText(value2 != null ? value2.getCity_name() : null);
            TextView textView = reportBinding.ipAddress;
            StringBuilder sb = new StringBuilder("(");
            ServerCities value3 = (ServerCities) ((StateFlow) ((MainViewModel) viewModelLazy.getValue()).getSelectedServer()).getValue();
            sb.append(value3 != null ? value3.getIpaddress() : null);
            sb.append(')');
            textView.setText(sb.toString());
            Log.i(this.logTag, "setUi: Total Bits " + OpenVPNService.W);
            // The counter is divided by 8 and then by 1024 to get kilobytes; for example,
            // 25,165,824 gives 3,072.
            float kilobytes = ((float) OpenVPNService.W) / 8.0f / 1024;
            String usageText;
            // The threshold tests the raw counter rather than the kilobyte value, so any counter
            // under 1024 is shown in KBs; for example, 800 gives 0.10 KBs.
            if (OpenVPNService.W < 1024) {
                usageText = String.format("%.2f " + "KBs", Arrays.copyOf(new Object[]{Float.valueOf(kilobytes)}, 1));
            } else {
                // The loop stops at index 4, so PBs is the largest unit and larger values keep
                // growing past 1024 there; for example, 3,072 kilobytes becomes 3.00 MBs.
                String[] units = {"KBs", "MBs", "GBs", "TBs", "PBs"};
                int unitIndex = 0;
                // Scale down to the largest unit that keeps the value below 1024
                while (kilobytes >= 1024.0f && unitIndex < 4) {
                    kilobytes /= 1024.0f;
                    unitIndex++;
                }
                // String.format uses the default locale, so the decimal separator follows the
                // device setting.
                usageText = String.format("%.2f " + units[unitIndex], Arrays.copyOf(new Object[]{Float.valueOf(kilobytes)}, 1));
            }
            TextView dataUsed = reportBinding.dataUsed;
            dataUsed.setText(usageText);
            dataUsed.setOnClickListener(new UsageClickListener());
            reportBinding.reportButton.setOnClickListener(new ReportClickListener(this, activity, reportBinding));
            // The rate-us card is only made visible while the flag is false or absent; when the
            // flag is true the card keeps the visibility the layout gives it.
            if (!((SharedPreferences) getPrefs().sharedPreferences).getBoolean("is_connection_report_rating_clicked", false)) {
                View ratesUsCard = reportBinding.ratesUsCard;
                ratesUsCard.setVisibility(0);
            }
            // Both times default to 0, so a stored start with no stored end makes the difference
            // negative, and the screen shows Invalid time.
            long elapsedMillis = ((SharedPreferences) getPrefs().sharedPreferences).getLong("connection_end_time", 0L) - ((SharedPreferences) getPrefs().sharedPreferences).getLong("connection_start_time", 0L);
            String durationText;
            if (elapsedMillis < 0) {
                durationText = "Invalid time";
            } else {
                // Seconds are truncated; for example, 3,725,000 ms gives 3725 s, which splits into
                // 1 hour, 2 minutes and 5 seconds.
                int totalSeconds = (int) (elapsedMillis / 1000);
                int hours = totalSeconds / 3600;
                int minutes = (totalSeconds % 3600) / 60;
                int seconds = totalSeconds % 60;
                // Seconds are shown only when hours and minutes are both zero, so 3,725,000 ms
                // reads as 1 with the hr string and 2 with the mins string; each unit uses its
                // singular form for 1 and its plural form above 1.
                if (hours > 0 && minutes > 0) {
                    String hourUnit = activity.getString(hours > 1 ? R.string.hrs : R.string.hr);
                    String minuteUnit = activity.getString(minutes > 1 ? R.string.mins : R.string.min);
                    durationText = hours + " " + hourUnit + " " + minutes + " " + minuteUnit;
                } else if (hours > 0) {
                    String hourUnit = activity.getString(hours > 1 ? R.string.hrs : R.string.hr);
                    durationText = hours + " " + hourUnit;
                } else if (minutes > 0) {
                    String minuteUnit = activity.getString(minutes > 1 ? R.string.mins : R.string.min);
                    durationText = minutes + " " + minuteUnit;
                } else if (seconds > 0) {
                    String secondUnit = activity.getString(seconds > 1 ? R.string.secs : R.string.sec);
                    durationText = seconds + " " + secondUnit;
                } else {
                    // Reached when the elapsed time is under one second, including when neither
                    // time was stored.
                    durationText = activity.getString(R.string.less_than_a_second);
                }
            }
            reportBinding.connectedTime.setText(durationText);
            // Each rating view gets a ReportClickListener with the same binding, fragment and
            // activity, differing only in its trailing integer.
            ClickGuard.of(reportBinding.ratingOne).onClick(new ReportClickListener(reportBinding, this, activity, 2));
            ClickGuard.of(reportBinding.ratingTwo).onClick(new ReportClickListener(reportBinding, this, activity, 3));
            ClickGuard.of(reportBinding.ratingThree).onClick(new ReportClickListener(reportBinding, this, activity, 4));
            ClickGuard.of(reportBinding.ratingFour).onClick(new ReportClickListener(reportBinding, this, activity, 5));
            ClickGuard.of(reportBinding.ratingFive).onClick(new ReportClickListener(reportBinding, this, activity, 0));
        }
        // The activity is fetched again for the buttons and again for the ad block, so each block
        // is skipped on its own when no activity is attached.
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            ConnectionReportBinding buttonsBinding = getBinding();
            buttonsBinding.backButton.setOnClickListener(new ReportButtonListener(this, 0));
            ClickGuard.of(buttonsBinding.submitButton).onClick(new ActivityClickHandler(currentActivity, this, 1));
            buttonsBinding.homeButton.setOnClickListener(new ReportButtonListener(this, 1));
        }
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            // The banner container is made visible and the native ad container hidden, so only the
            // banner slot shows while the ad loads.
            getBinding().bannerParentContainer.setVisibility(0);
            View bannerParentContainer = getBinding().bannerParentContainer;
            bannerParentContainer.setVisibility(0);
            View parentNativeContainer = (ConstraintLayout) getBinding().nativeAd.container;
            parentNativeContainer.setVisibility(8);
            BannerAdLoader bannerAdLoader = new BannerAdLoader(hostActivity);
            FrameLayout adViewContainer = getBinding().adViewContainer;
            // The loader is passed into its own callback along with this fragment and the
            // activity.
            bannerAdLoader.load(adViewContainer, new BannerLoadCallback(bannerAdLoader, this, hostActivity, 0));
        }
    }

    public final ConnectionReportBinding getBinding() {
        return (ConnectionReportBinding) this.binding.getValue();
    }

    /**
     * Sets the rating flag with apply, so the next onViewCreated leaves the rate-us card hidden,
     * then launches RateUsJob through CoroutineLauncher with Y_2.g(this); nothing happens when no
     * activity is attached.
     */
    public final void onRateUsClicked() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((SharedPreferences) getPrefs().sharedPreferences).edit().putBoolean("is_connection_report_rating_clicked", true).apply();
            CoroutineLauncher.launch(Y_2.g(this), null, 0, new RateUsJob(activity, this, null), 3);
        }
    }

    /**
     * Works like onRateUsClicked, including setting the same rating flag, but launches
     * ContactUsJob instead.
     */
    public final void onContactUsClicked() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((SharedPreferences) getPrefs().sharedPreferences).edit().putBoolean("is_connection_report_rating_clicked", true).apply();
            CoroutineLauncher.launch(Y_2.g(this), null, 0, new ContactUsJob(activity, this, null), 3);
        }
    }
}
