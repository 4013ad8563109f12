/*
 * Drives a VPN client's home screen. It turns the view model's connection status into button,
 * status text, animation and container visibility changes. It also builds the reward, time-limit,
 * premium-offer, thanks and server-not-connected popups. onCreate puts a parsed server list into
 * the view model when its server state is not yet a success, then launches four collector
 * coroutines. onViewCreated loads a banner, shows either the premium offer or the first-time
 * reward and thanks checks, and wires the click listeners. Remaining time and one-shot flags are
 * kept in AppPreferences, so several popups appear once per install or once per session.
 */
package com.example.vpn.ui.home;

import strings.StringExtensions;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import helpers.ViewHelper;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.example.vpn.core.util.VpnConnectionState;

import results.PermissionResultCallback;

import lifecycle.ViewModelLazy;

import sheet.SheetDialog;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.U_2;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f_2;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.example.vpn.MainActivity;
import com.example.vpn.R;
import com.example.vpn.domain.model.ServerCities;
import com.example.vpn.domain.model.ServerCountries;
import com.funsol.iap.billing.model.ProductPriceInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.card.MaterialCardView;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import app.init.AppUtils;
import session.SessionFlags;
import util.ViewUtils;

import de.blinkt.openvpn.core.OpenVPNService;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lazy.LazyValue;

import homeactions.BaseFragment;
import homeactions.ConnectServerAction;
import homeactions.ConnectionStateCollector;
import homeactions.DialogButtonAction;
import homeactions.EventsCollector;
import homeactions.HomeClickAction;
import homeactions.PremiumCardAction;
import homeactions.PremiumDismissListener;
import homeactions.PremiumOfferAction;
import homeactions.RewardCardAction;
import homeactions.RewardClaimAction;
import homeactions.RewardDialogAction;
import homeactions.SecondaryCardAction;
import homeactions.ServersStateCollector;
import homeactions.SheetCloseAction;
import homeactions.SheetJob;
import homeactions.TimerCollector;
import updateflow.UpdateInfoHandler;

import app.navigation2.MainViewModel;

import inflaters.HomeBindingInflater;
import com.example.vpn.databinding.SelectionBinding;
import com.example.vpn.databinding.FragmentHomeBinding;
import com.example.vpn.core.util.VpnConnectionState.Connected;
import com.example.vpn.core.util.VpnConnectionState.Connecting;
import com.example.vpn.core.util.VpnConnectionState.Disconnected;
import app.navigation.ServerUtils;
import com.example.vpn.core.util.VpnConnectionState.Idle;
import ads.AdFlags;
import ads.BannerAdLoader;
import adapters.SuccessListenerAdapter;
import app.ads.BillingUtils;
import config.RemoteConfig;
import com.bumptech.glide.c_2;
import bottomsheets.SheetDismissListener;
import bottomsheets.SheetHelper;
import app.vpn.status.VpnTimers;
import androidx.navigation.NavDestination;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import app.servers.state.ServersState;
import listeners.UpdateStateListener;
import tasks.ReviewFlowListener;
import app.navigation.AppPreferences;
import producers.BannerLoadCallback;
import producers.OwnerProducer;
import clicks.ClickGuard;
import pricing.PriceCatalog;

/**
 * Many methods return early when getActivity() is null, so a call that arrives after the fragment
 * has detached does nothing instead of touching views or resources.
 */
public final class HomeFragment extends BaseFragment {

    /**
     * Tag passed to every Log call in this class; showThanksForComingDialog copies it into a local
     * of the same name.
     */
    public final String logTag;
    public boolean isFirstLaunch;
    /**
     * Set to true when onViewCreated starts building the premium offer; no code in this class sets
     * it back to false.
     */
    public boolean isPremiumOfferShown;

    /**
     * Holder for FragmentHomeBinding, built from a HomeBindingInflater; getBinding casts its value
     * and onCreateView hands out its rootLayout.
     */
    public final LazyValue binding;
    /**
     * Loading sheet that updateProLayout and syncServersState dismiss; it can be null, so both
     * check it before calling dismiss.
     */
    public SheetDialog loadingDialog;
    /**
     * Server cities that showServerNotConnectedDialog picks a suggestion from; while this is null
     * the dialog shows no city, IP or flag.
     */
    public List cityList;
    /**
     * Back-press callback created in onViewCreated and disabled and removed again in
     * onDestroyView.
     */
    public U_2 backPressedCallback;
    /**
     * Kept in a field so that onViewCreated can attach the dismiss listener after the style is
     * set, and so that onDestroyView can close the dialog if it is still up.
     */
    public AlertDialog premiumOfferDialog;
    public boolean isRewardShown;
    /**
     * Runtime permission launcher whose result goes to PermissionResultCallback; activity-result
     * registration must happen before the fragment is created, which is why it is done in the
     * constructor.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    /**
     * MainViewModel holder; all reads go through getViewModel, which casts its value.
     */
    public final ViewModelLazy viewModel;

    public HomeFragment() {
        this.logTag = "home_tags";
        HomeBindingInflater inflater = new HomeBindingInflater(this, 4);
        this.binding = new LazyValue(inflater);
        this.viewModel = f_2.h(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerProducer(this, 3), new OwnerProducer(this, 4), new OwnerProducer(this, 5));
        // The launcher is registered here rather than in a lifecycle callback; calling
        // registerForActivityResult after the fragment is created throws IllegalStateException.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 18));
        this.notificationPermissionLauncher = registerForActivityResult;
    }

    /**
     * Runs SheetJob for the given sheet, activity and fragment as a coroutine through
     * CoroutineLauncher; the call returns at once and the job's work happens asynchronously.
     */
    public static final void launchSheetJob(SheetDialog sheet, FragmentActivity activity, HomeFragment fragment) {
        CoroutineLauncher.launch(androidx.lifecycle.Y_2.g(fragment), null, 0, new SheetJob(sheet, activity, fragment, null), 3);
    }

    /**
     * Unselects all five option images so that a caller can then select exactly one; each option
     * is cast to ImageView, so an option of another view type throws ClassCastException.
     */
    public static final void clearSelection(SelectionBinding selection) {
        ((ImageView) selection.firstOption).setSelected(false);
        ((ImageView) selection.secondOption).setSelected(false);
        ((ImageView) selection.thirdOption).setSelected(false);
        ((ImageView) selection.fourthOption).setSelected(false);
        ((ImageView) selection.fifthOption).setSelected(false);
    }

    /**
     * Switches to the disconnected look: of the three buttons only the connect button stays
     * visible, the status texts show the title and disconnected strings, and both connected
     * containers are hidden.
     */
    public static final void showDisconnectedState(HomeFragment fragment) {
        if (fragment.getActivity() != null) {
            FragmentHomeBinding binding = fragment.getBinding();
            View connectingVpnBtn = binding.connectingVpnBtn;
            // Visibility codes follow View: 8 is GONE and 0 is VISIBLE.
            connectingVpnBtn.setVisibility(8);
            View connectingVpnBtnAgain = binding.connectingVpnBtn;
            connectingVpnBtnAgain.setVisibility(8);
            View connectVpnBtn = binding.connectVpnBtn;
            connectVpnBtn.setVisibility(0);
            View connectedVpnBtn = binding.connectedVpnBtn;
            connectedVpnBtn.setVisibility(8);
            // The animation is picked by playDisconnectedAnimation, which also checks the activity
            // and the dark-mode setting.
            fragment.playDisconnectedAnimation();
            String title = fragment.getString(R.string.home_status_title);
            TextView statusTitleTv = binding.statusTitleTv;
            statusTitleTv.setText(title);
            String status = fragment.getString(R.string.home_status_disconnected);
            TextView statusTv = binding.statusTv;
            statusTv.setText(status);
            // The server card shows only when a server is selected and the status is not
            // Connecting. For example, a selected server with status Disconnected gives 0
            // (visible), the same server while Connecting gives 8, and no selection always gives
            // 8.
            ServerCities server = (ServerCities) fragment.getViewModel().getSelectedServer().getValue();
            View serverLay = binding.serverLay;
            if (server != null) {
                serverLay.setVisibility(Intrinsics.areEqual(fragment.getViewModel().getStatus().getValue(), Connecting.INSTANCE) ? 8 : 0);
            } else {
                serverLay.setVisibility(8);
            }
            statusTitleTv.setVisibility(0);
            // Both connected containers are hidden and the status animation, head text and status
            // text are shown again, undoing what the non-1 connected layout variant hides.
            View topContainer = binding.topContainer;
            topContainer.setVisibility(8);
            View vpnStatusAnimation = binding.vpnStatusAnimation;
            vpnStatusAnimation.setVisibility(0);
            View topContainer2 = binding.topContainer2;
            topContainer2.setVisibility(8);
            View connectedLay = binding.connectedLay;
            connectedLay.setVisibility(8);
            binding.statusHeadTv.setVisibility(0);
            statusTv.setVisibility(0);
        }
    }

    /**
     * Shows a dialog that suggests a server to connect to. Every required child is looked up
     * before the dialog is created; if any is missing, a NullPointerException naming that view's
     * resource is thrown and no dialog is made.
     */
    public static final void showServerNotConnectedDialog(HomeFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            ServerCities cities = null;
            View view = layoutInflater.inflate(R.layout.home_server_not_connected_dialog, null, false);
            // id is updated just before each lookup so that, when a lookup returns null, the
            // message after the nested ifs names exactly the view that was missing.
            int id = R.id.home_dialog_cancel_text;
            View cancelView = (TextView) ViewHelper.findChildViewById(view, R.id.home_dialog_cancel_text);
            if (cancelView != null) {
                id = R.id.home_dialog_server_card;
                if ((MaterialCardView) ViewHelper.findChildViewById(view, R.id.home_dialog_server_card) != null) {
                    id = R.id.welcome_back_icon;
                    View closeView = (ImageView) ViewHelper.findChildViewById(view, R.id.welcome_back_icon);
                    if (closeView != null) {
                        id = R.id.sheet_title_text;
                        if ((TextView) ViewHelper.findChildViewById(view, R.id.sheet_title_text) != null) {
                            id = R.id.home_dialog_city_name;
                            TextView cityNameView = (TextView) ViewHelper.findChildViewById(view, R.id.home_dialog_city_name);
                            if (cityNameView != null) {
                                id = R.id.home_dialog_flag;
                                ImageView flagView = (ImageView) ViewHelper.findChildViewById(view, R.id.home_dialog_flag);
                                if (flagView != null) {
                                    id = R.id.home_dialog_ip;
                                    TextView ipView = (TextView) ViewHelper.findChildViewById(view, R.id.home_dialog_ip);
                                    if (ipView != null) {
                                        id = R.id.home_dialog_signal;
                                        if ((ImageView) ViewHelper.findChildViewById(view, R.id.home_dialog_signal) != null) {
                                            id = R.id.home_dialog_arrow;
                                            if ((ImageView) ViewHelper.findChildViewById(view, R.id.home_dialog_arrow) != null) {
                                                id = R.id.home_dialog_connect_card;
                                                if ((MaterialCardView) ViewHelper.findChildViewById(view, R.id.home_dialog_connect_card) != null) {
                                                    id = R.id.welcome_feature_text_9;
                                                    if ((TextView) ViewHelper.findChildViewById(view, R.id.welcome_feature_text_9) != null) {
                                                        id = R.id.home_dialog_connect_button;
                                                        AppCompatButton connectButton = (AppCompatButton) ViewHelper.findChildViewById(view,
                                                                R.id.home_dialog_connect_button);
                                                        if (connectButton != null) {
                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                            // Reached only after all lookups succeed; the popup
                                                            // builders in this class share this
                                                            // look-up-then-create pattern.
                                                            AlertDialog dialog = fragment.createDialog(layout, true);
                                                            f_2.m(activity, "srvr_not_cnctd_displd");
                                                            List list = fragment.cityList;
                                                            // With no city list the suggestion stays null, the
                                                            // text and flag views keep their layout defaults,
                                                            // and ConnectServerAction receives null.
                                                            if (list != null) {
                                                                // The premium flag is passed along so that the pick
                                                                // can depend on whether the user is premium.
                                                                cities = ServerUtils.pickLeastLoadedCity(list, BillingUtils.Companion.isPremium());
                                                            }
                                                            if (cities != null) {
                                                                cityNameView.setText(cities.getCity_name());
                                                                ipView.setText(cities.getIpaddress());
                                                                ImageLoader requestManager = Coil.imageLoader(activity);
                                                                String country = cities.getCountry();
                                                                // Locale.ROOT keeps the lowercase step independent
                                                                // of the device language, which matters because the
                                                                // result becomes part of an image address.
                                                                String lowerCountry = country.toLowerCase(Locale.ROOT);
                                                                // The country name is turned into a hyphenated slug:
                                                                // "United States" becomes "united states", then
                                                                // "united-states", and the second replace widens
                                                                // that to "united-states-of-america"; "New Zealand"
                                                                // only gets the hyphen step and becomes
                                                                // "new-zealand".
                                                                String flagUrl = "https://cdn.countryflags.com/thumbs/"
                                                                        + StringExtensions.replace(StringExtensions.replace(lowerCountry, " ", "-"), "united-states",
                                                                        "united-states-of-america")
                                                                        + "/flag-square-250.png";
                                                                Context context = activity;
                                                                // Coil loads the image asynchronously into flagView,
                                                                // so the flag appears once the request completes,
                                                                // after the dialog is already built.
                                                                requestManager.enqueue(new ImageRequest.Builder(context)
                                                                        .data(flagUrl).target(flagView).build());
                                                            }
                                                            // Cancel and close share DialogButtonAction with
                                                            // modes 2 and 3; the connect button uses
                                                            // setSafeClickListener and gets the chosen city,
                                                            // which may be null.
                                                            cancelView.setOnClickListener(new DialogButtonAction(activity, dialog, 2));
                                                            closeView.setOnClickListener(new DialogButtonAction(activity, dialog, 3));
                                                            ViewUtils.setSafeClickListener(connectButton,
                                                                    new ConnectServerAction(dialog, activity, cities, fragment, 1));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null; id still holds that missing view's
            // resource id.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
    }

    /**
     * Shows a bottom sheet announcing granted minutes, both in the formatted message and in a "+N"
     * badge; for minutes = 30 the badge reads "+30". A missing view throws a NullPointerException
     * naming it, as in the other builders.
     */
    public static final void showRewardGrantedSheet(HomeFragment fragment, int minutes) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            View view = fragment.getLayoutInflater().inflate(R.layout.home_reward_granted_sheet, null, false);
            int id = R.id.home_dialog_action_button;
            Button button = (Button) ViewHelper.findChildViewById(view, R.id.home_dialog_action_button);
            if (button != null) {
                id = R.id.home_dialog_reward_image;
                if ((ImageView) ViewHelper.findChildViewById(view, R.id.home_dialog_reward_image) != null) {
                    id = R.id.home_dialog_reward_amount;
                    TextView amountView = (TextView) ViewHelper.findChildViewById(view, R.id.home_dialog_reward_amount);
                    if (amountView != null) {
                        id = R.id.home_dialog_close_image_button;
                        ImageButton closeButton = (ImageButton) ViewHelper.findChildViewById(view, R.id.home_dialog_close_image_button);
                        if (closeButton != null) {
                            id = R.id.welcome_feature_text_8;
                            if ((TextView) ViewHelper.findChildViewById(view, R.id.welcome_feature_text_8) != null) {
                                id = R.id.home_dialog_message;
                                TextView messageView = (TextView) ViewHelper.findChildViewById(view, R.id.home_dialog_message);
                                if (messageView != null) {
                                    id = R.id.home_dialog_title;
                                    if ((TextView) ViewHelper.findChildViewById(view, R.id.home_dialog_title) != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        // The same sheet instance goes to both button actions, so
                                        // either of them can close it.
                                        SheetDialog sheet = SheetHelper.show(fragment, layout);
                                        f_2.m(activity, "rwrd_grndt_sht_displd");
                                        messageView.setText(fragment.getString(R.string.home_reward_granted, Integer.valueOf(minutes)));
                                        // OpenVPNService.I is read once here, so RewardClaimAction
                                        // gets the value current when the sheet opens, not when
                                        // the button is pressed.
                                        String vpnState = OpenVPNService.I;
                                        amountView.setText("+" + minutes);
                                        ViewUtils.setClickListener(button, new RewardClaimAction(activity, vpnState, sheet, 0));
                                        ViewUtils.setClickListener(closeButton, new SheetCloseAction(activity, sheet, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Posts a notification that opens MainActivity. The notification id and the PendingIntent
     * request code are both 120007, so a later post replaces the earlier notification instead of
     * adding a second one.
     */
    public static final void showDisconnectedNotification(HomeFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // 67108864 is PendingIntent.FLAG_IMMUTABLE, so whoever sends the intent cannot change
            // it.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 120007,
                    new Intent(activity, MainActivity.class), 67108864);
            // On Android 8 and later, a notification only shows if a channel with this id already
            // exists.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, "venture_vpn_notifications");
            builder.setSmallIcon(R.drawable.ic_home_notification);
            builder.setContentTitle("VPN Disconnected");
            builder.setContentText("Reconnect to protect your privacy.");
            builder.setContentIntent(pendingIntent);
            // Priority 1 is NotificationCompat.PRIORITY_HIGH; auto-cancel removes the notification
            // when it is tapped.
            builder.setPriority(1);
            builder.setAutoCancel(true);
            NotificationManagerCompat manager = NotificationManagerCompat.from(activity);
            // 0 is PackageManager.PERMISSION_GRANTED; without that grant the notification is built
            // but never posted, and nothing reports it.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                manager.notify(120007, builder.build());
            }
        }
    }

    /**
     * Switches to the connected look. Unlike showDisconnectedState it does not check for an
     * activity, and getString needs an attached fragment, so it must only be called while the
     * fragment is attached.
     */
    public static final void showConnectedState(FragmentHomeBinding binding, HomeFragment fragment) {
        View connectingVpnBtn = binding.connectingVpnBtn;
        // Locals holding the View GONE (8) and VISIBLE (0) codes used further down.
        int gone = 8;
        connectingVpnBtn.setVisibility(8);
        View connectVpnBtn = binding.connectVpnBtn;
        connectVpnBtn.setVisibility(8);
        View connectedVpnBtn = binding.connectedVpnBtn;
        int visible = 0;
        connectedVpnBtn.setVisibility(0);
        String title = fragment.getString(R.string.home_status_title);
        TextView statusTitleTv = binding.statusTitleTv;
        statusTitleTv.setText(title);
        String status = fragment.getString(R.string.home_status_connected);
        TextView statusTv = binding.statusTv;
        statusTv.setText(status);
        ServerCities server = (ServerCities) fragment.getViewModel().getSelectedServer().getValue();
        View serverLay = binding.serverLay;
        if (server != null) {
            // Same rule as in showDisconnectedState: the server card shows only with a selected
            // server and a status other than Connecting.
            serverLay.setVisibility(Intrinsics.areEqual(fragment.getViewModel().getStatus().getValue(), Connecting.INSTANCE) ? 8 : 0);
        } else {
            serverLay.setVisibility(8);
        }
        statusTitleTv.setVisibility(8);
        // Both timer labels get the same premium or free string, so the text matches whichever
        // container the layout variant shows.
        boolean premium = BillingUtils.Companion.isPremium();
        TextView timerLabelTopContainer2Tv = binding.timerLabelTopContainer2Tv;
        TextView timerLabelTv = binding.timerLabelTv;
        int labelRes;
        if (premium) {
            labelRes = R.string.home_timer_label_premium;
        } else {
            labelRes = R.string.home_timer_label_free;
        }
        timerLabelTv.setText(fragment.getString(labelRes));
        timerLabelTopContainer2Tv.setText(fragment.getString(labelRes));
        // RemoteConfig.connectedLayoutVariant picks the layout. A value of 1 shows topContainer,
        // plays the connect animation and keeps the status texts. Any other value, such as 0 or 2,
        // shows topContainer2 and connectedLay and hides the status texts and the animation.
        int layoutVariant = RemoteConfig.connectedLayoutVariant;
        View statusHeadTv = binding.statusHeadTv;
        if (layoutVariant == 1) {
            fragment.playConnectAnimation();
            View topContainer = binding.topContainer;
            topContainer.setVisibility(0);
            View cardAddTimeOne = binding.cardAddTimeOne;
            // In both branches, the add-time card is shown only to non-premium users.
            cardAddTimeOne.setVisibility(!BillingUtils.Companion.isPremium() ? 0 : gone);
            statusHeadTv.setVisibility(0);
            statusTv.setVisibility(0);
        } else {
            View topContainer2 = binding.topContainer2;
            topContainer2.setVisibility(0);
            View connectedLay = binding.connectedLay;
            connectedLay.setVisibility(0);
            View cardAddTimeOneTopContainer2 = binding.cardAddTimeOneTopContainer2;
            cardAddTimeOneTopContainer2.setVisibility(BillingUtils.Companion.isPremium() ? 8 : visible);
            statusHeadTv.setVisibility(8);
            statusTv.setVisibility(8);
            View vpnStatusAnimation = binding.vpnStatusAnimation;
            vpnStatusAnimation.setVisibility(8);
        }
    }

    /**
     * Opens actionFragment only while RemoteConfig.showActionScreen is true; any exception from
     * navigate is swallowed, so the home screen stays as it is.
     */
    public final void navigateToAction() {
        boolean booleanValue = RemoteConfig.showActionScreen;
        if (booleanValue) {
            try {
                ViewHelper.findNavController(this).navigate(R.id.actionFragment, null, null);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Dismisses any loading sheet and shows the pro badge only to non-premium users. For premium
     * users it sets proTv to the premium title, a space, and the formatted "PRO." text.
     */
    public final void updateProLayout() {
        if (getActivity() != null) {
            AppCompatDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            View view = getBinding().proLay;
            view.setVisibility(!BillingUtils.Companion.isPremium() ? 0 : 8);
            if (BillingUtils.Companion.isPremium()) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(getString(R.string.splash_premium_title) + " ");
                spannableStringBuilder.append(ViewUtils.formatText("PRO."));
                getBinding().proTv.setText(spannableStringBuilder);
            }
        }
    }

    /**
     * Navigates through action_global_homeFragment only while the current destination is already
     * homeFragment; from any other destination, or with no current destination, it does nothing.
     */
    public final void navigateToHome() {
        if (getActivity() != null) {
            NavDestination destination = ViewHelper.findNavController(this).getCurrentDestination();
            if (destination != null && destination.getId() == R.id.homeFragment) {
                ViewHelper.findNavController(this).navigate(R.id.action_global_homeFragment, null, null);
            }
        }
    }

    /**
     * Shows a toast once per install, then asks Play for the in-app rating flow and passes the
     * manager and activity to ReviewFlowListener.
     */
    public final void requestAppReview() {
        Context activity = getActivity();
        if (activity != null) {
            // The flag is saved before the toast is shown, so is_app_rating_toast_shown stays true
            // and later calls skip the toast.
            if (!getPrefs().preferences.getBoolean("is_app_rating_toast_shown", false)) {
                getPrefs().preferences.edit().putBoolean("is_app_rating_toast_shown", true).apply();
                Toast.makeText(activity, R.string.home_rating_toast, 1).show();
            }
            Context applicationContext = activity.getApplicationContext();
            // Falls back to the activity when it has no application context, so the factory always
            // gets a non-null context.
            Context context = applicationContext == null ? activity : applicationContext;
            // Play's review manager asks its service for the review flow. Without the Play Store
            // the task fails; the completion listener sees the failed task too.
            ReviewManager manager = ReviewManagerFactory.create(context);
            Task task = manager.requestReviewFlow();
            task.addOnCompleteListener(new ReviewFlowListener(10, manager, activity));
        }
    }

    /**
     * Plays the connect animation for the current theme; cancelAnimation runs first so that a
     * running animation is stopped before the new file is loaded.
     */
    public final void playConnectAnimation() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentHomeBinding binding = getBinding();
            Log.i(this.logTag, "setConnectAnim: ");
            if (AppUtils.Companion.isDarkMode(activity)) {
                binding.vpnStatusAnimation.cancelAnimation();
                binding.vpnStatusAnimation.setAnimation(R.raw.home_connect_dark);
                binding.vpnStatusAnimation.playAnimation();
            } else {
                binding.vpnStatusAnimation.cancelAnimation();
                binding.vpnStatusAnimation.setAnimation(R.raw.home_connect_light);
                binding.vpnStatusAnimation.playAnimation();
            }
        }
    }

    /**
     * Follows the same steps as playConnectAnimation, with the connecting files for dark and light
     * themes.
     */
    public final void playConnectingAnimation() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentHomeBinding binding = getBinding();
            Log.i(this.logTag, "setConnectingAnim: ");
            if (AppUtils.Companion.isDarkMode(activity)) {
                binding.vpnStatusAnimation.cancelAnimation();
                binding.vpnStatusAnimation.setAnimation(R.raw.home_connecting_dark);
                binding.vpnStatusAnimation.playAnimation();
            } else {
                binding.vpnStatusAnimation.cancelAnimation();
                binding.vpnStatusAnimation.setAnimation(R.raw.home_connecting_light);
                binding.vpnStatusAnimation.playAnimation();
            }
        }
    }

    /**
     * Picks one of four files from two inputs: RemoteConfig.disconnectedAnimationVariant, where 1
     * selects one pair and any other value the other pair, and the dark-mode check, which chooses
     * within the pair.
     */
    public final void playDisconnectedAnimation() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentHomeBinding binding = getBinding();
            Log.i(this.logTag, "setDisconnectedAnim: ");
            boolean isDark = AppUtils.Companion.isDarkMode(activity);
            int variant = RemoteConfig.disconnectedAnimationVariant;
            if (variant == 1) {
                if (isDark) {
                    binding.vpnStatusAnimation.cancelAnimation();
                    binding.vpnStatusAnimation.setAnimation(R.raw.anim_connected_light);
                    binding.vpnStatusAnimation.playAnimation();
                } else {
                    binding.vpnStatusAnimation.cancelAnimation();
                    binding.vpnStatusAnimation.setAnimation(R.raw.home_disconnected_light);
                    binding.vpnStatusAnimation.playAnimation();
                }
            } else if (isDark) {
                binding.vpnStatusAnimation.cancelAnimation();
                binding.vpnStatusAnimation.setAnimation(R.raw.anim_connecting_dark);
                binding.vpnStatusAnimation.playAnimation();
            } else {
                binding.vpnStatusAnimation.cancelAnimation();
                binding.vpnStatusAnimation.setAnimation(R.raw.anim_connecting_light);
                binding.vpnStatusAnimation.playAnimation();
            }
        }
    }

    /**
     * Gives non-premium users a one-time time bonus the first time this runs, and shows a reward
     * dialog only when c_2.g is true. Premium users and later calls get nothing.
     */
    public final void showFirstTimeRewardDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (BillingUtils.Companion.isPremium()) {
                return;
            }
            if (!getPrefs().preferences.getBoolean("is_first_time_reward_shown", false)) {
                String message = "setUpUi: " + getPrefs().preferences.getBoolean("is_first_time_reward_shown", false);
                Log.i(this.logTag, message);
                // c_2.c is multiplied by 60000 before it is added; with c_2.c = 10 that passes
                // 600000. The flag is saved right after, so a throw further down still prevents a
                // second grant.
                getViewModel().addRemainingTime(c_2.c * 60000, activity);
                getPrefs().preferences.edit().putBoolean("is_first_time_reward_shown", true).apply();
                // When c_2.g is false the bonus is still granted, just without a dialog.
                if (c_2.g) {
                    f_2.m(activity, "first_time_rwrd_dlg_dspld");
                    View inflate = getLayoutInflater().inflate(R.layout.home_first_reward_dialog, null, false);
                    int id = R.id.home_dialog_action_button;
                    Button button = (Button) ViewHelper.findChildViewById(inflate, R.id.home_dialog_action_button);
                    if (button != null) {
                        id = R.id.home_dialog_reward_image;
                        if ((ImageView) ViewHelper.findChildViewById(inflate, R.id.home_dialog_reward_image) != null) {
                            id = R.id.home_dialog_reward_text;
                            TextView textView = (TextView) ViewHelper.findChildViewById(inflate, R.id.home_dialog_reward_text);
                            if (textView != null) {
                                id = R.id.home_dialog_close_image_button;
                                ImageButton imageButton = (ImageButton) ViewHelper.findChildViewById(inflate, R.id.home_dialog_close_image_button);
                                if (imageButton != null) {
                                    id = R.id.home_dialog_title;
                                    if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_dialog_title) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        AlertDialog dialog = createDialog(constraintLayout, true);
                                        int minutes = c_2.c;
                                        String string = getString(R.string.home_minutes);
                                        // The dialog text is "+", c_2.c, a space and the
                                        // capitalized home_minutes string; with c_2.c = 10 it
                                        // starts "+10 ".
                                        textView.setText("+" + minutes + " " + StringExtensions.capitalize(string));
                                        // The action button and the close button both use
                                        // RewardDialogAction with the same dialog, with modes 0
                                        // and 1.
                                        ViewUtils.setClickListener(button, new RewardDialogAction(activity, dialog, 0));
                                        ViewUtils.setClickListener(imageButton, new RewardDialogAction(activity, dialog, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only if a child view is missing after the bonus and flag were
                    // already stored.
                    String resourceName = inflate.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
    }

    /**
     * Runs once per fragment instance, before any view exists: it starts the update check, makes
     * sure the view model has a server state, and launches the collectors.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context activity = getActivity();
        if (activity != null) {
            // Play's update manager is made once per process and asks its service for the update
            // info. Only a success listener is attached below, so a failure is dropped without
            // feedback.
            AppUpdateManager updateClient = AppUpdateManagerFactory.create(activity);
            Task task = updateClient.getAppUpdateInfo();
            UpdateInfoHandler handler = new UpdateInfoHandler(updateClient, (FragmentActivity) activity);
            task.addOnSuccessListener(new SuccessListenerAdapter(handler));
        }
        MainViewModel model = getViewModel();
        MutableStateFlow servers = model.getServersState();
        // Only a non-Success state is replaced, so a list the view model has already loaded is
        // kept.
        if (!(servers.getValue() instanceof ServersState.Success)) {
            List defaultServers = ServerUtils.servers;
            // Parses the server text from c_2.getZ(); a null result sets the state to an Error
            // that holds null.
            List list = ServerUtils.parseServers(c_2.getZ());
            if (list != null) {
                Iterable iterable = (Iterable) list;
                ArrayList cities = new ArrayList<>();
                // Each country's cities are appended in country order; for two countries with 3
                // and 2 cities the flat list has 5 entries.
                for (ServerCountries countries : (Iterable<ServerCountries>) iterable) {
                    cities.addAll(countries.getList());
                }
                // This single copy is given both to the state flow and to setServers, so both
                // refer to the same list object.
                ArrayList allCities = new ArrayList<>(cities);
                servers.setValue(new ServersState.Success(allCities));
                model.setServers(allCities);
            } else {
                servers.setValue(new ServersState.Error(null));
            }
        }
        // Clears the shared premium-dialog flag, which onViewCreated sets again if it shows the
        // offer.
        AdFlags.premiumDialogShowing = false;
        FragmentActivity activity1 = getActivity();
        if (activity1 != null) {
            // Removes the isLanguageChanged extra from the activity intent, so later reads of that
            // intent no longer see it.
            activity1.getIntent().removeExtra("isLanguageChanged");
            // Four collectors are launched through CoroutineLauncher, each given this fragment;
            // EventsCollector also gets the activity.
            CoroutineLauncher.launch(androidx.lifecycle.Y_2.g(this), null, 0, new ConnectionStateCollector(this, null), 3);
            CoroutineLauncher.launch(androidx.lifecycle.Y_2.g(this), null, 0, new ServersStateCollector(this, null), 3);
            CoroutineLauncher.launch(androidx.lifecycle.Y_2.g(this), null, 0, new TimerCollector(this, null), 3);
            CoroutineLauncher.launch(androidx.lifecycle.Y_2.g(this), null, 0, new EventsCollector(activity1, this, null), 3);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns the root of the binding held in the binding field; the inflater, container and
        // saved state arguments are not used.
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // setEnabled(false) stops the callback from handling a press at once, and remove detaches
        // it from the dispatcher before the view is gone.
        U_2 callback = this.backPressedCallback;
        if (callback != null) {
            callback.setEnabled(false);
            this.backPressedCallback.remove();
        }
        // Any exception from dismissing the offer dialog is ignored, so the rest of the teardown
        // continues.
        try {
            Log.e(this.logTag, "onDestroyView: ");
            Dialog dialog = this.premiumOfferDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view model is told about the resume before the status is read, then the animation
        // for the current status is started again, because the status may have changed while the
        // screen was not visible.
        getViewModel().onActivityResumed();
        VpnConnectionState state = getViewModel().getStatus().getValue();
        if (Intrinsics.areEqual(state, Connecting.INSTANCE)) {
            playConnectingAnimation();
        } else if (!(state instanceof Idle)) {
            if (state instanceof Connected) {
                playConnectAnimation();
            } else if (Intrinsics.areEqual(state, Disconnected.INSTANCE)) {
                playDisconnectedAnimation();
            }
        }
        Log.i(this.logTag, "onResume: ");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.i(this.logTag, "onStart: Home onstart called");
        // Each start installs a new UpdateStateListener bound to this fragment; requireContext
        // throws IllegalStateException if the fragment is not attached.
        UpdateStateListener.replace(requireContext(), new UpdateStateListener(this, 13));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Log.d(this.logTag, "onViewCreated: home fragment");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            getBinding().bannerParentContainer.setVisibility(0);
            View bannerParentContainer = getBinding().bannerParentContainer;
            bannerParentContainer.setVisibility(0);
            // The native ad container is hidden so that only the banner slot shows;
            // BannerLoadCallback gets the loader, this fragment and the activity.
            View parentNativeContainer = (ConstraintLayout) getBinding().nativeAdBinding.parentNativeContainer;
            parentNativeContainer.setVisibility(8);
            BannerAdLoader bannerAdLoader = new BannerAdLoader(activity);
            FrameLayout frameLayout = getBinding().adViewContainer;
            bannerAdLoader.load(frameLayout, new BannerLoadCallback(bannerAdLoader, this, activity, 1));
        }
        if (getActivity() != null) {
            BaseBundle arguments = getArguments();
            // showPremAndAnal is read and then removed, so a view recreated from the same
            // arguments takes the else branch instead of showing the offer again.
            boolean showPremium = arguments != null ? arguments.getBoolean("showPremAndAnal", false) : false;
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                arguments2.remove("showPremAndAnal");
            }
            // The labeled block lets a successful offer build break out past the throw, while a
            // missing view falls through to the NullPointerException below.
            premiumOffer:
            {
                // The offer appears only when it was requested and the user is not premium; in
                // every other case the first-time reward and thanks checks run instead.
                if (showPremium && !BillingUtils.Companion.isPremium()) {
                    this.isPremiumOfferShown = true;
                    FragmentActivity activity3 = getActivity();
                    if (activity3 != null) {
                        // Sets the shared flag before building the dialog; onCreate clears it
                        // again on the next creation.
                        AdFlags.premiumDialogShowing = true;
                        View inflate = getLayoutInflater().inflate(R.layout.home_premium_offer_dialog, null, false);
                        int id = R.id.welcome_back_icon;
                        View closeView = (ImageView) ViewHelper.findChildViewById(inflate, R.id.welcome_back_icon);
                        if (closeView != null) {
                            id = R.id.home_offer_animation;
                            if ((LottieAnimationView) ViewHelper.findChildViewById(inflate, R.id.home_offer_animation) != null) {
                                id = R.id.home_offer_feature_1;
                                if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_offer_feature_1) != null) {
                                    id = R.id.home_offer_feature_2;
                                    if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_offer_feature_2) != null) {
                                        id = R.id.home_offer_crown;
                                        if ((ImageView) ViewHelper.findChildViewById(inflate, R.id.home_offer_crown) != null) {
                                            id = R.id.home_offer_price;
                                            TextView priceView = (TextView) ViewHelper.findChildViewById(inflate, R.id.home_offer_price);
                                            if (priceView != null) {
                                                id = R.id.home_offer_link;
                                                View offerLinkView = (TextView) ViewHelper.findChildViewById(inflate, R.id.home_offer_link);
                                                if (offerLinkView != null) {
                                                    id = R.id.home_offer_subscribe_card;
                                                    View subscribeCard = (CardView) ViewHelper.findChildViewById(inflate, R.id.home_offer_subscribe_card);
                                                    if (subscribeCard != null) {
                                                        id = R.id.home_offer_button;
                                                        View offerButtonView = (TextView) ViewHelper.findChildViewById(inflate, R.id.home_offer_button);
                                                        if (offerButtonView != null) {
                                                            id = R.id.home_offer_row_1;
                                                            if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_offer_row_1) != null) {
                                                                id = R.id.home_offer_divider_1;
                                                                if (ViewHelper.findChildViewById(inflate, R.id.home_offer_divider_1) != null) {
                                                                    id = R.id.home_offer_row_2;
                                                                    if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_offer_row_2) != null) {
                                                                        id = R.id.home_offer_divider_2;
                                                                        if (ViewHelper.findChildViewById(inflate, R.id.home_offer_divider_2) != null) {
                                                                            id = R.id.home_offer_row_3;
                                                                            if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_offer_row_3) != null) {
                                                                                id = R.id.home_offer_divider_3;
                                                                                if (ViewHelper.findChildViewById(inflate, R.id.home_offer_divider_3) != null) {
                                                                                    id = R.id.home_offer_divider_4;
                                                                                    if (ViewHelper.findChildViewById(inflate, R.id.home_offer_divider_4) != null) {
                                                                                        id = R.id.home_offer_row_4;
                                                                                        if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_offer_row_4) != null) {
                                                                                            id = R.id.home_sheet_reward_title;
                                                                                            if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_sheet_reward_title) != null) {
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                AlertDialog dialog = createDialog(constraintLayout, true);
                                                                                                // Stored before its window is styled, so
                                                                                                // onDestroyView can dismiss it even if the code
                                                                                                // below throws.
                                                                                                this.premiumOfferDialog = dialog;
                                                                                                if (dialog != null) {
                                                                                                    Window window = dialog.getWindow();
                                                                                                    if (window != null) {
                                                                                                        WindowManager.LayoutParams attributes = window.getAttributes();
                                                                                                        if (attributes != null) {
                                                                                                            // The entry and exit animation style is written onto
                                                                                                            // the window attributes of the dialog that was just
                                                                                                            // created.
                                                                                                            attributes.windowAnimations = R.style.HomeOfferDialogAnimation;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                f_2.m(activity3, "prem_offer_dialog_displd");
                                                                                                // The close icon, the subscribe card, the offer
                                                                                                // button and the offer link each get their own
                                                                                                // listener; the button and the link share
                                                                                                // PremiumOfferAction with modes 0 and 1.
                                                                                                closeView.setOnClickListener(new com.google.android.material.datepicker.k(this, 5));
                                                                                                subscribeCard.setOnClickListener(new PremiumCardAction(activity3, 0));
                                                                                                offerButtonView.setOnClickListener(new PremiumOfferAction(activity3, this, 0));
                                                                                                offerLinkView.setOnClickListener(new PremiumOfferAction(activity3, this, 1));
                                                                                                StringBuilder sb = new StringBuilder();
                                                                                                activity3.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0);
                                                                                                // The price comes from PriceCatalog for
                                                                                                // weekly-base-2; if either the info or its price is
                                                                                                // null, a literal default is used instead.
                                                                                                ProductPriceInfo priceInfo = PriceCatalog.INSTANCE.getPriceInfo("weekly-base-2", null);
                                                                                                String price;
                                                                                                if (priceInfo == null || (price = priceInfo.getPrice()) == null) {
                                                                                                    price = "$6.43";
                                                                                                }
                                                                                                // The label is the price, a slash, then the week
                                                                                                // string; with price "$4.99" and a week string of
                                                                                                // "week" it reads "$4.99/week".
                                                                                                priceView.setText(sb.append(price).append('/').append(getString(R.string.premium_period_week)).toString());
                                                                                                Dialog offerDialog = this.premiumOfferDialog;
                                                                                                if (offerDialog != null) {
                                                                                                    offerDialog.setOnDismissListener(new PremiumDismissListener(this));
                                                                                                }
                                                                                                break premiumOffer;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String resourceName = inflate.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else {
                    // Order matters here. showThanksForComingDialog reads app_session_time before
                    // it is overwritten with the current time; writing first would make the
                    // elapsed time zero, and the twelve-hour condition could never let the dialog
                    // through.
                    showFirstTimeRewardDialog();
                    showThanksForComingDialog();
                    AppPreferences prefs = getPrefs();
                    long currentTimeMillis = System.currentTimeMillis();
                    prefs.preferences.edit().putLong("app_session_time", currentTimeMillis).apply();
                }
            }
            // Added with the view lifecycle owner, so the dispatcher drops the callback when the
            // view is destroyed; onDestroyView also removes it.
            this.backPressedCallback = new U_2(this, 6);
            OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            U_2 callback = this.backPressedCallback;
            dispatcher.addCallback(viewLifecycleOwner, callback);
            // Runs after the offer path so that the pro badge reflects the current premium status
            // once any loading sheet is closed.
            updateProLayout();
            FragmentActivity activity4 = getActivity();
            if (activity4 != null) {
                FragmentHomeBinding binding2 = getBinding();
                MaterialCardView serverLay = binding2.serverLay;
                // Each control gets a HomeClickAction with its own mode number; the server card
                // and both connect buttons use setSafeClickListener, the others setClickListener.
                ViewUtils.setSafeClickListener(serverLay, new HomeClickAction(this, activity4, 1));
                ImageView settingsIcon = binding2.settingsIcon;
                ViewUtils.setClickListener(settingsIcon, new HomeClickAction(activity4, this, 3));
                ImageView proLay = binding2.proLay;
                ViewUtils.setClickListener(proLay, new HomeClickAction(activity4, this, 4));
                // Both add-time labels show c_2.b_5 as "(+N min)", for example "(+30 min)" when it
                // is 30.
                String addTimeText = new StringBuilder("(+").append(c_2.b_5).append(" min)").toString();
                binding2.addTimeTv.setText(addTimeText);
                String addTimeTopText = new StringBuilder("(+").append(c_2.b_5).append(" min)").toString();
                binding2.addTimeTopContainer2Tv.setText(addTimeTopText);
                MaterialCardView cardAddTimeOne = binding2.cardAddTimeOne;
                ViewUtils.setClickListener(cardAddTimeOne, new HomeClickAction(activity4, this, 5));
                MaterialCardView cardAddTimeOneTopContainer2 = binding2.cardAddTimeOneTopContainer2;
                ViewUtils.setClickListener(cardAddTimeOneTopContainer2, new HomeClickAction(activity4, this, 6));
                AdvancedCardView connectVpnBtn = binding2.connectVpnBtn;
                ViewUtils.setSafeClickListener(connectVpnBtn, new HomeClickAction(activity4, this, 7));
                AdvancedCardView connectedVpnBtn = binding2.connectedVpnBtn;
                ViewUtils.setSafeClickListener(connectedVpnBtn, new HomeClickAction(activity4, this, 8));
                // The pro badge pulses by scaling both axes from 1.0 to 1.08 over 1000 ms,
                // repeating forever (-1) in reverse mode (2), so one grow-and-shrink cycle takes
                // 2000 ms.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(getBinding().proLay, "scaleX", new float[]{1.0f, 1.08f});
                if (ofFloat != null) {
                    ofFloat.setDuration(1000L);
                    ofFloat.setRepeatCount(-1);
                    ofFloat.setRepeatMode(2);
                    ofFloat.start();
                }
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(getBinding().proLay, "scaleY", new float[]{1.0f, 1.08f});
                if (ofFloat2 != null) {
                    ofFloat2.setDuration(1000L);
                    ofFloat2.setRepeatCount(-1);
                    ofFloat2.setRepeatMode(2);
                    ofFloat2.start();
                }
            }
            // Called last, so the loading sheet matches the server state only after all listeners
            // are attached.
            syncServersState();
        }
    }

    /**
     * Shows a bottom sheet offering extra time. Header, title and description are all filled with
     * c_2.b_5, and the reward card passes minutes to RewardCardAction in mode 1. A missing view
     * throws a NullPointerException naming it.
     */
    public final void showAddMoreTimeSheet(int minutes) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View inflate = getLayoutInflater().inflate(R.layout.home_add_more_time_sheet, null, false);
            int id = R.id.welcome_back_icon;
            View closeView = (ImageView) ViewHelper.findChildViewById(inflate, R.id.welcome_back_icon);
            if (closeView != null) {
                id = R.id.welcome_title;
                TextView headerView = (TextView) ViewHelper.findChildViewById(inflate, R.id.welcome_title);
                if (headerView != null) {
                    id = R.id.sheet_card;
                    CardView secondaryCard = (CardView) ViewHelper.findChildViewById(inflate, R.id.sheet_card);
                    if (secondaryCard != null) {
                        id = R.id.sheet_icon;
                        if ((ImageView) ViewHelper.findChildViewById(inflate, R.id.sheet_icon) != null) {
                            id = R.id.welcome_feature_text_1;
                            if ((TextView) ViewHelper.findChildViewById(inflate, R.id.welcome_feature_text_1) != null) {
                                id = R.id.welcome_feature_text_9;
                                TextView rewardDescView = (TextView) ViewHelper.findChildViewById(inflate, R.id.welcome_feature_text_9);
                                if (rewardDescView != null) {
                                    id = R.id.home_sheet_reward_icon;
                                    if ((ImageView) ViewHelper.findChildViewById(inflate, R.id.home_sheet_reward_icon) != null) {
                                        id = R.id.home_sheet_reward_title;
                                        TextView rewardTitleView = (TextView) ViewHelper.findChildViewById(inflate, R.id.home_sheet_reward_title);
                                        if (rewardTitleView != null) {
                                            id = R.id.home_sheet_reward_card;
                                            CardView rewardCard = (CardView) ViewHelper.findChildViewById(inflate, R.id.home_sheet_reward_card);
                                            if (rewardCard != null) {
                                                LinearLayout linearLayout = (LinearLayout) inflate;
                                                // SheetHelper.show gets the LinearLayout root; the
                                                // returned sheet is given to every listener below so
                                                // that each can close it.
                                                SheetDialog sheet = SheetHelper.show(this, linearLayout);
                                                f_2.m(activity, "add_more_time_sht_dipld");
                                                closeView.setOnClickListener(new SheetDismissListener(activity, sheet, 2));
                                                // Each string takes c_2.b_5 as text, so a value of
                                                // 30 puts "30" into the title, the description and
                                                // the header.
                                                rewardTitleView.setText(getString(R.string.home_reward_title, String.valueOf(c_2.b_5)));
                                                rewardDescView.setText(getString(R.string.settings_native_ad, String.valueOf(c_2.b_5)));
                                                headerView.setText(getString(R.string.home_add_more_time_header, String.valueOf(c_2.b_5)));
                                                // ClickGuard wraps both cards; the reward card
                                                // carries minutes and the other card goes to
                                                // SecondaryCardAction.
                                                ClickGuard.of(rewardCard).onClick(new RewardCardAction(sheet, activity, this, minutes, 1));
                                                ClickGuard.of(secondaryCard).onClick(new SecondaryCardAction(activity, sheet, this));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Shows the limit-reached sheet with the same view lookups as showAddMoreTimeSheet. The header
     * keeps its layout text, the reward card uses RewardCardAction in mode 0, and the close icon
     * gets a listener bound to the sheet.
     */
    public final void showMaxTimeLimitSheet(int minutes) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View inflate = getLayoutInflater().inflate(R.layout.home_max_time_limit_sheet, null, false);
            int id = R.id.welcome_back_icon;
            View closeView = (ImageView) ViewHelper.findChildViewById(inflate, R.id.welcome_back_icon);
            if (closeView != null) {
                id = R.id.welcome_title;
                if ((TextView) ViewHelper.findChildViewById(inflate, R.id.welcome_title) != null) {
                    id = R.id.sheet_card;
                    CardView secondaryCard = (CardView) ViewHelper.findChildViewById(inflate, R.id.sheet_card);
                    if (secondaryCard != null) {
                        id = R.id.sheet_icon;
                        if ((ImageView) ViewHelper.findChildViewById(inflate, R.id.sheet_icon) != null) {
                            id = R.id.welcome_feature_text_1;
                            if ((TextView) ViewHelper.findChildViewById(inflate, R.id.welcome_feature_text_1) != null) {
                                id = R.id.welcome_feature_text_9;
                                TextView rewardDescView = (TextView) ViewHelper.findChildViewById(inflate, R.id.welcome_feature_text_9);
                                if (rewardDescView != null) {
                                    id = R.id.home_sheet_reward_icon;
                                    if ((ImageView) ViewHelper.findChildViewById(inflate, R.id.home_sheet_reward_icon) != null) {
                                        id = R.id.home_sheet_reward_title;
                                        TextView rewardTitleView = (TextView) ViewHelper.findChildViewById(inflate, R.id.home_sheet_reward_title);
                                        if (rewardTitleView != null) {
                                            id = R.id.home_sheet_reward_card;
                                            CardView rewardCard = (CardView) ViewHelper.findChildViewById(inflate, R.id.home_sheet_reward_card);
                                            if (rewardCard != null) {
                                                LinearLayout linearLayout = (LinearLayout) inflate;
                                                SheetDialog sheet = SheetHelper.show(this, linearLayout);
                                                f_2.m(activity, "max_time_lmt_rchd_sht_displd");
                                                closeView.setOnClickListener(new com.google.android.material.datepicker.k(sheet,
                                                        4));
                                                rewardTitleView.setText(getString(R.string.home_reward_title, String.valueOf(c_2.b_5)));
                                                rewardDescView.setText(getString(R.string.settings_native_ad, String.valueOf(c_2.b_5)));
                                                // minutes is passed through to RewardCardAction
                                                // untouched; this method never reads it itself.
                                                ClickGuard.of(rewardCard).onClick(new RewardCardAction(sheet, activity, this, minutes, 0));
                                                ClickGuard.of(secondaryCard).onClick(new SecondaryCardAction(sheet, activity, this));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * For non-premium users when c_2.k is true, this runs its check once until
     * SessionFlags.resetChecked is cleared. It tops remaining time up to one hour and shows a
     * thanks dialog when time is low. Premium users, or a false c_2.k, instead get
     * app_session_time reset to 0.
     */
    public final void showThanksForComingDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (!BillingUtils.Companion.isPremium() && c_2.k) {
                String message = "showThanksForComingDialogue: " + SessionFlags.resetChecked;
                String logTag = this.logTag;
                Log.i(logTag, message);
                // resetChecked is a static field, so once it is set every later call returns here
                // until something clears it.
                if (SessionFlags.resetChecked) {
                    return;
                }
                SessionFlags.resetChecked = true;
                // 3600000 ms is one hour; users who already have at least that much are left
                // alone.
                if (getPrefs().getRemainingTime() >= 3600000L) {
                    return;
                }
                long sessionStart;
                // A stored 0 means no session start was saved, so the current time is used and the
                // elapsed time counts as zero.
                if (getPrefs().preferences.getLong("app_session_time", 0L) == 0L) {
                    sessionStart = System.currentTimeMillis();
                } else {
                    sessionStart = getPrefs().preferences.getLong("app_session_time", 0L);
                }
                Log.i(logTag, "showThanksForComingDialogue: " + System.currentTimeMillis() + " - " + sessionStart);
                // The check continues when remaining time is under 900000 ms (15 minutes), or
                // under an hour with at least 43200000 ms (12 hours) since sessionStart. For
                // example, 20 minutes left with a 13-hour-old session continues, while 20 minutes
                // left with a 2-hour-old session returns.
                if (getPrefs().getRemainingTime() >= 900000L && System.currentTimeMillis() - sessionStart < 43200000L) {
                    return;
                }
                MainViewModel viewModel = getViewModel();
                // When OpenVPNService.I equals "CONNECTED", the timer is cancelled, the stored
                // time is set to one hour, and the timer restarts from the stored value, so the
                // countdown continues from the new amount.
                if (Intrinsics.areEqual(OpenVPNService.I, "CONNECTED")) {
                    VpnTimers.cancelTimer();
                    if (!BillingUtils.Companion.isPremium()) {
                        viewModel.preferences.preferences.edit().putLong("remaining_time", 3600000L).apply();
                    }
                    VpnTimers.restartTimer(viewModel.preferences.getRemainingTime(), activity);
                } else if (!BillingUtils.Companion.isPremium()) {
                    viewModel.preferences.preferences.edit().putLong("remaining_time", 3600000L).apply();
                }
                // The top-up is stored before any view lookup, so a missing view that throws still
                // leaves the hour granted.
                View inflate = getLayoutInflater().inflate(R.layout.home_thanks_dialog, null, false);
                int id = R.id.home_dialog_action_button;
                View button = (Button) ViewHelper.findChildViewById(inflate, R.id.home_dialog_action_button);
                if (button != null) {
                    id = R.id.home_dialog_close_button;
                    View imageButton = (ImageButton) ViewHelper.findChildViewById(inflate, R.id.home_dialog_close_button);
                    if (imageButton != null) {
                        id = R.id.home_dialog_reward_image;
                        if ((ImageView) ViewHelper.findChildViewById(inflate, R.id.home_dialog_reward_image) != null) {
                            id = R.id.home_dialog_reward_amount;
                            if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_dialog_reward_amount) != null) {
                                id = R.id.home_dialog_message;
                                if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_dialog_message) != null) {
                                    id = R.id.home_dialog_title;
                                    if ((TextView) ViewHelper.findChildViewById(inflate, R.id.home_dialog_title) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        AlertDialog dialog = createDialog(constraintLayout, true);
                                        f_2.m(activity, "thanks_form_coming_displd");
                                        // Both buttons close through DialogButtonAction with modes
                                        // 0 and 1, the same class the server dialog uses with
                                        // modes 2 and 3.
                                        button.setOnClickListener(new DialogButtonAction(activity, dialog, 0));
                                        imageButton.setOnClickListener(new DialogButtonAction(activity, dialog, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reached only when the user is premium or c_2.k is false; the 0 then makes the next
            // check fall back to the current time.
            getPrefs().preferences.edit().putLong("app_session_time", 0L).apply();
        }
    }

    /**
     * Error or Idle asks the view model to fetch again, Loading leaves any loading sheet up, and
     * every other state, such as Success, dismisses it.
     */
    public final void syncServersState() {
        ServersState state = getViewModel().getServers().getValue();
        if (state instanceof ServersState.Error || Intrinsics.areEqual(state, ServersState.Idle.INSTANCE)) {
            getViewModel().fetchServers();
        } else if (!Intrinsics.areEqual(state, ServersState.Loading.INSTANCE)) {
            AppCompatDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Casts the value of the binding field; every view access in this class goes through here.
     */
    public final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) this.binding.getValue();
    }

    /**
     * Casts the value of the viewModel field to MainViewModel.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }
}
