/*
 * Lists servers and reacts when one is picked: it goes back if the pick is already current, opens
 * a premium sheet for a gated server, or else starts a connection. Server data comes from
 * MainViewModel. onViewCreated asks it to fetch unless its state is already Success, and a
 * UiCollector launched in onCreate runs alongside. loadServers restarts a ServersFetcher job
 * behind a shimmer placeholder. The cities list and selectedUid are shared state read and written
 * by onServerClicked. connectJob makes a new connect wait until the running one finishes, and
 * loadJob lets a new load cancel the previous one.
 */
package com.example.vpn.ui.servers;

import adapters.AdapterFactory;

import coroutines.Coroutines;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlow;

import lifecycle.ViewModelLazy;

import sheet.SheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Y_2;

import com.bumptech.glide.f_2;
import com.example.vpn.domain.model.ServerCities;
import com.google.android.material.datepicker.k;

import util.ViewUtils;

import ads.BannerAdLoader;
import app.ads.BillingUtils;

import java.util.ArrayList;
import java.util.List;

import base.ActionListener;
import base.BaseFragment;

import binding.BindingFactory;

import com.example.vpn.databinding.ServersBinding;

import lazy.Lazy;

import listeners.IconClickListener;

import serverlist.AdCallback;
import serverlist.ServerClickListener;
import serverlist.SearchWatcher;
import serverlist.ServerConnector;
import serverlist.ServersFetcher;
import serverlist.UiCollector;

import callbacks.ServerCallback;

import serveradapter.Callbacks;

import producers.OwnerProducer;

import app.navigation2.MainViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import helpers.ViewHelpers;

import androidx.navigation.fragment.NavHostFragment;

import app.servers.state.ServersState;
import com.example.vpn.R;

public final class ServersFragment extends BaseFragment {
    /**
     * onServerClicked searches this list by uid. While it is null, no city matches, so a tap skips
     * both the back-out check and the premium gate and goes straight to connecting.
     */
    public List<ServerCities> cities;
    public Job connectJob;
    public BannerAdLoader adLoader;
    public SheetDialog premiumSheet;
    public String selectedUid = "";
    public String selectedCity = "All";
    public final Lazy adapter$delegate = new Lazy(new AdapterFactory(9));
    public final Lazy binding$delegate = new Lazy(new BindingFactory(this, 9));
    public final ViewModelLazy viewModel$delegate = f_2.h(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProducer(this, 12), new OwnerProducer(this, 13), new OwnerProducer(this, 14));
    public Job loadJob;

    public final ServersBinding getBinding() {
        return (ServersBinding) this.binding$delegate.getValue();
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Handles a tap on the server with this uid, and does nothing at all when there is no host
     * activity. The uid is stored before any branch runs, so it is recorded even when the tap only
     * navigates back or opens the premium sheet.
     */
    public static final void onServerClicked(ServersFragment fragment, String uid) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            fragment.selectedUid = uid;
            List<ServerCities> list = fragment.cities;
            ServerCities selected = null;
            if (list != null) {
                for (ServerCities city : list) {
                    if (Intrinsics.areEqual(uid, city.getUid())) {
                        selected = city;
                        break;
                    }
                }
            }
            // The back-out compares the current server with the city found in cities, not with the
            // raw uid argument. Example: the current uid is "a", the user taps "a", but "a" is not
            // in cities; selected stays null, equals(null) is false, and a connection is started
            // instead of popping back.
            ServerCities current = (ServerCities) ((StateFlow) fragment.getViewModel().getSelectedServer()).getValue();
            if (current != null) {
                String currentUid = current.getUid();
                if (currentUid != null && currentUid.equals(selected != null ? selected.getUid() : null)) {
                    // The clicked server is already the current one, so just leave the list
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            }
            // The premium gate reads the billing status at tap time. A non-premium user tapping a
            // premium server gets the sheet, and no connection is attempted on that path.
            if (selected != null && selected.getPremium() && !BillingUtils.Companion.isPremium()) {
                f_2.m(activity, "prem_srvr_clkd");
                FragmentActivity sheetActivity = fragment.getActivity();
                if (sheetActivity != null) {
                    View sheetView = fragment.getLayoutInflater().inflate(R.layout.premium_server_sheet, null, false);
                    // Each required child is looked up in a fixed order, and missingId is advanced
                    // just before each lookup. When a lookup returns null, missingId names exactly
                    // the view that was absent, which the exception after the chain reports.
                    int missingId = R.id.welcome_back_icon;
                    ImageView iconView = (ImageView) ViewHelpers.findChildViewById(sheetView, R.id.welcome_back_icon);
                    if (iconView != null) {
                        missingId = R.id.sheet_title_text;
                        if (ViewHelpers.findChildViewById(sheetView, R.id.sheet_title_text) != null) {
                            missingId = R.id.sheet_card;
                            CardView cardView = (CardView) ViewHelpers.findChildViewById(sheetView, R.id.sheet_card);
                            if (cardView != null) {
                                missingId = R.id.sheet_icon;
                                if (ViewHelpers.findChildViewById(sheetView, R.id.sheet_icon) != null) {
                                    missingId = R.id.welcome_feature_text_1;
                                    if (ViewHelpers.findChildViewById(sheetView, R.id.welcome_feature_text_1) != null) {
                                        missingId = R.id.welcome_feature_text_9;
                                        if (ViewHelpers.findChildViewById(sheetView, R.id.welcome_feature_text_9) != null) {
                                            // The cast requires the inflated layout's root to be a
                                            // LinearLayout.
                                            LinearLayout root = (LinearLayout) sheetView;
                                            fragment.premiumSheet = BaseFragment.createSheet(fragment, root);
                                            f_2.m(sheetActivity, "prem_sht_displd");
                                            iconView.setOnClickListener(new ServerClickListener(sheetActivity, fragment, 1));
                                            ViewUtils.setClickListener(cardView, new ActionListener(5, sheetActivity, fragment));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the required sheet views was missing;
                    // getResourceName turns the stored id into a readable name for the message.
                    String resourceName = sheetView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                FragmentActivity connectActivity = fragment.getActivity();
                if (connectActivity != null) {
                    try {
                        Job job = fragment.connectJob;
                        // A new connect coroutine is launched only when none is running, so
                        // repeated taps during a connect are dropped, not queued. A job that has
                        // completed or been cancelled reports isActive false, which lets the next
                        // tap launch again.
                        if (job == null || !job.isActive()) {
                            fragment.connectJob = Coroutines.launch(Y_2.g(fragment), null, 0, new ServerConnector(fragment, connectActivity, null), 3);
                        }
                    } catch (Exception e) {
                        // a failed connection attempt is ignored
                    }
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ServersBinding binding = getBinding();
            // The banner is requested in onCreate using the binding from getBinding(). That
            // binding is created on first use, so it is the same object onCreateView later
            // returns, and the ad container belongs to the displayed view.
            BannerAdLoader adHelper = new BannerAdLoader(activity);
            FrameLayout adViewContainer = binding.adViewContainer;
            adHelper.load(adViewContainer, new AdCallback(adHelper, binding, activity, this));
        }
        if (getActivity() != null) {
            Coroutines.launch(Y_2.g(this), null, 0, new UiCollector(this, null), 3);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return getBinding().root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Any state other than Success triggers fetchServers, while a Success state is reused.
        // Recreating the view therefore does not refetch once servers are loaded.
        if (!(getViewModel().getServersState().getValue() instanceof ServersState.Success)) {
            getViewModel().fetchServers();
        }
        ServerCities serverCities = (ServerCities) ((StateFlow) getViewModel().getSelectedServer()).getValue();
        // String.valueOf turns a null uid into the text "null", so with no selected server
        // selectedUid holds "null", not an empty string.
        this.selectedUid = String.valueOf(serverCities != null ? serverCities.getUid() : null);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ServersBinding binding = getBinding();
            binding.addServersBtn.setOnClickListener(new k(this, 8));
            // The same ServerClickListener class is used in mode 0 for sorting here and in mode 1
            // for the premium sheet icon.
            ServerClickListener sortListener = new ServerClickListener(activity, this, 0);
            binding.btnSort.setOnClickListener(sortListener);
            SearchWatcher searchWatcher = new SearchWatcher(activity, this, binding);
            // register the listener only once
            binding.serverRecyler.addOnTabSelectedListener(searchWatcher);
            ImageButton searchIcon = binding.searchIcon;
            ViewUtils.setSafeClickListener(searchIcon, new IconClickListener(activity, 1));
            // This is a static slot, so the assignment points it at this fragment instance and
            // replaces whatever listener was stored before.
            Callbacks.serverListener = new ServerCallback(this);
        }
    }

    /**
     * The list and placeholder are hidden (GONE, 8) and the shimmer is shown (VISIBLE, 0) before
     * fetching. An active previous loadJob is cancelled before the new ServersFetcher is launched.
     * Two quick calls therefore leave only the second fetch running.
     */
    public final void loadServers() {
        if (getActivity() != null) {
            View serversRv = getBinding().serversRv;
            serversRv.setVisibility(8);
            View shimmerLay = getBinding().shimmerLay;
            shimmerLay.setVisibility(0);
            View placeHolderLay = getBinding().placeHolderLay;
            placeHolderLay.setVisibility(8);
            boolean active = false;
            Job job = this.loadJob;
            if (job != null && job.isActive()) {
                active = true;
            }
            if (active) {
                Job job2 = this.loadJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
            }
            this.loadJob = Coroutines.launch(Y_2.g(this), null, 0, new ServersFetcher(this, null), 3);
        }
    }
}
