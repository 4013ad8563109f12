/*
 * Inflates fragment_home.xml detached and resolves every home-screen view into final fields in one
 * constructor pass, including the nested native ad slot. Callers then drive the screen through
 * these fields: status texts, two timer blocks, the connect button cards, the Lottie status
 * animation, the server row and the ad containers. Nothing is looked up again, so views added at
 * runtime are not captured.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.vpn.R;
import com.google.android.material.card.MaterialCardView;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import helpers.ViewHelpers;

/** The View-based home screen's views (fragment_home.xml). */
public final class FragmentHomeBinding {
    /**
     * The root is kept in rootLayout rather than root; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView settingsIcon;
    public final ImageView proLay;
    public final TextView proTv;
    public final TextView statusHeadTv;
    public final TextView statusTitleTv;
    public final TextView statusTv;
    /**
     * topContainer and topContainer2 each carry a timer label, timer text, add-time card and
     * add-time text. The fields whose ids end in top_container_2 belong to the second set. This
     * class sets no visibility, so callers decide which set shows.
     */
    public final View topContainer;
    public final TextView timerLabelTv;
    public final TextView timerTv;
    public final MaterialCardView cardAddTimeOne;
    public final TextView addTimeTv;
    public final View topContainer2;
    public final TextView timerLabelTopContainer2Tv;
    public final TextView timerTopContainer2Tv;
    public final MaterialCardView cardAddTimeOneTopContainer2;
    public final TextView addTimeTopContainer2Tv;
    public final LottieAnimationView vpnStatusAnimation;
    public final View connectedLay;
    /**
     * Three separate button cards with ids home_connect_vpn_btn, home_connecting_vpn_btn and
     * home_connected_vpn_btn. Nothing here switches between them, so callers choose which one is
     * visible.
     */
    public final AdvancedCardView connectVpnBtn;
    public final AdvancedCardView connectingVpnBtn;
    public final AdvancedCardView connectedVpnBtn;
    public final MaterialCardView serverLay;
    public final TextView serverNameTv;
    public final NativeAdBinding nativeAdBinding;
    public final View bannerParentContainer;
    public final FrameLayout adViewContainer;

    private FragmentHomeBinding(ConstraintLayout root) {
        this.rootLayout = root;
        // Each lookup searches the whole inflated tree by id, and all ids carry the home_ prefix.
        // A view whose class differs from its field's type fails with ClassCastException on
        // assignment.
        this.settingsIcon = ViewHelpers.requireView(root, R.id.home_settings_icon);
        this.proLay = ViewHelpers.requireView(root, R.id.home_pro_lay);
        this.proTv = ViewHelpers.requireView(root, R.id.home_pro_tv);
        this.statusHeadTv = ViewHelpers.requireView(root, R.id.home_status_head_tv);
        this.statusTitleTv = ViewHelpers.requireView(root, R.id.home_status_title_tv);
        this.statusTv = ViewHelpers.requireView(root, R.id.home_status_tv);
        this.topContainer = ViewHelpers.requireView(root, R.id.home_top_container);
        this.timerLabelTv = ViewHelpers.requireView(root, R.id.home_timer_label_tv);
        this.timerTv = ViewHelpers.requireView(root, R.id.home_timer_tv);
        this.cardAddTimeOne = ViewHelpers.requireView(root, R.id.home_card_add_time_one);
        this.addTimeTv = ViewHelpers.requireView(root, R.id.home_add_time_tv);
        this.topContainer2 = ViewHelpers.requireView(root, R.id.home_top_container_2);
        this.timerLabelTopContainer2Tv = ViewHelpers.requireView(root, R.id.home_timer_label_top_container_2_tv);
        this.timerTopContainer2Tv = ViewHelpers.requireView(root, R.id.home_timer_top_container_2_tv);
        this.cardAddTimeOneTopContainer2 = ViewHelpers.requireView(root, R.id.home_card_add_time_one_top_container_2);
        this.addTimeTopContainer2Tv = ViewHelpers.requireView(root, R.id.home_add_time_top_container_2_tv);
        this.vpnStatusAnimation = ViewHelpers.requireView(root, R.id.home_vpn_status_animation);
        this.connectedLay = ViewHelpers.requireView(root, R.id.home_connected_lay);
        this.connectVpnBtn = ViewHelpers.requireView(root, R.id.home_connect_vpn_btn);
        this.connectingVpnBtn = ViewHelpers.requireView(root, R.id.home_connecting_vpn_btn);
        this.connectedVpnBtn = ViewHelpers.requireView(root, R.id.home_connected_vpn_btn);
        this.serverLay = ViewHelpers.requireView(root, R.id.home_server_lay);
        this.serverNameTv = ViewHelpers.requireView(root, R.id.home_server_name_tv);
        // NativeAdBinding.bind receives the home_native_ad view and looks up
        // home_parent_native_container beneath it. Because it is built inside this constructor, it
        // exists as soon as inflate returns. If it throws, no home binding is made.
        this.nativeAdBinding = NativeAdBinding.bind(ViewHelpers.requireView(root, R.id.home_native_ad));
        this.bannerParentContainer = ViewHelpers.requireView(root, R.id.home_banner_parent_container);
        this.adViewContainer = ViewHelpers.requireView(root, R.id.home_ad_view_container);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so layout_ attributes on the root wait until the caller
        // attaches it. The root must be a ConstraintLayout or the cast throws.
        return new FragmentHomeBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_home, null, false));
    }

    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
