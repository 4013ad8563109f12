/*
 * Inflates connection_report.xml once and resolves every view the report screen touches into final
 * fields, so callers read them without further lookups. All lookups run in the private
 * constructor, in field order. The nested native ad slot is bound there too, through
 * NativeAdSlotBinding.bind on the native_ad subtree.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The connection report's views (connection_report.xml). */
public final class ConnectionReportBinding {
    public final LinearLayout root;
    public final View backButton;
    public final View homeButton;
    public final ImageView flagImage;
    public final TextView cityName;
    public final TextView ipAddress;
    public final TextView connectedTime;
    public final TextView dataUsed;
    public final View ratesUsCard;
    /**
     * ratingOne to ratingFive each hold their own view. Nothing here groups them, so any selection
     * state is kept by whoever reads these fields.
     */
    public final View ratingOne;
    public final View ratingTwo;
    public final View ratingThree;
    public final View ratingFour;
    public final View ratingFive;
    public final View submitButton;
    public final View reportButton;
    public final View bannerParentContainer;
    public final FrameLayout adViewContainer;
    public final NativeAdSlotBinding nativeAd;

    private ConnectionReportBinding(LinearLayout root) {
        this.root = root;
        // Ids are looked up under the root just inflated. A view whose class differs from its
        // field's type fails with ClassCastException on assignment.
        this.backButton = ViewHelpers.requireView(root, R.id.back_button);
        this.homeButton = ViewHelpers.requireView(root, R.id.home_button);
        this.flagImage = ViewHelpers.requireView(root, R.id.flag_image);
        this.cityName = ViewHelpers.requireView(root, R.id.city_name);
        this.ipAddress = ViewHelpers.requireView(root, R.id.ip_address);
        this.connectedTime = ViewHelpers.requireView(root, R.id.connected_time);
        this.dataUsed = ViewHelpers.requireView(root, R.id.data_used);
        this.ratesUsCard = ViewHelpers.requireView(root, R.id.rates_us_card);
        this.ratingOne = ViewHelpers.requireView(root, R.id.rating_one);
        this.ratingTwo = ViewHelpers.requireView(root, R.id.rating_two);
        this.ratingThree = ViewHelpers.requireView(root, R.id.rating_three);
        this.ratingFour = ViewHelpers.requireView(root, R.id.rating_four);
        this.ratingFive = ViewHelpers.requireView(root, R.id.rating_five);
        this.submitButton = ViewHelpers.requireView(root, R.id.submit_button);
        this.reportButton = ViewHelpers.requireView(root, R.id.report_button);
        this.bannerParentContainer = ViewHelpers.requireView(root, R.id.banner_parent_container);
        this.adViewContainer = ViewHelpers.requireView(root, R.id.ad_view_container);
        // NativeAdSlotBinding.bind receives only the native_ad view, so its own lookups search
        // that subtree. If it throws, this constructor throws and no binding is returned.
        this.nativeAd = NativeAdSlotBinding.bind(ViewHelpers.requireView(root, R.id.native_ad));
    }

    public static ConnectionReportBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied until the caller attaches it with params of its own. The cast requires the
        // layout's root to be a LinearLayout.
        return new ConnectionReportBinding((LinearLayout) inflater.inflate(R.layout.connection_report, null, false));
    }
}
