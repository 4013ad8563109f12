/*
 * Gives typed access to the tunnel screen: the header, the search and filter buttons, the search
 * field, the scroll view, the all-apps card and the nested bottom bar.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.vpn.databinding.BottomBarBinding;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The View-based tunnel screen's views (tunnel.xml). */
public final class TunnelBinding {
    public final LinearLayout root;
    public final TextView tvHeader;
    public final View btnSearch;
    public final View btnFilter;
    public final EditText etTunnelSearch;
    public final ScrollView scrollView;
    public final View allAppsCard;
    public final BottomBarBinding bottomBar;

    private TunnelBinding(LinearLayout root) {
        this.root = root;
        this.tvHeader = ViewHelpers.requireView(root, R.id.tv_header);
        this.btnSearch = ViewHelpers.requireView(root, R.id.btn_search);
        this.btnFilter = ViewHelpers.requireView(root, R.id.btn_filter);
        this.etTunnelSearch = ViewHelpers.requireView(root, R.id.et_tunnel_search);
        this.scrollView = ViewHelpers.requireView(root, R.id.scroll_view);
        this.allAppsCard = ViewHelpers.requireView(root, R.id.all_apps_card);
        // The included bottom bar view is wrapped by its own binding rather than inflated again,
        // so both bindings share the same views.
        this.bottomBar = BottomBarBinding.bind(ViewHelpers.requireView(root, R.id.bottom_bar));
    }

    public static TunnelBinding inflate(LayoutInflater inflater) {
        return new TunnelBinding((LinearLayout) inflater.inflate(R.layout.tunnel, null, false));
    }

    /**
     * Returns the same view as the root field, for callers that read it through a getter.
     */
    public final LinearLayout getRoot() {
        return this.root;
    }
}
