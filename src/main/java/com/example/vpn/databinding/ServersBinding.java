/*
 * Gives typed access to the servers screen: the search, sort and add controls, the tab strip, the
 * server list, its shimmer and placeholder views, and the ad container.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vpn.R;
import com.google.android.material.tabs.TabLayout;

import helpers.ViewHelpers;

/** The servers screen's views (servers.xml); serverRecyler is the country filter's tabs. */
public final class ServersBinding {
    public final LinearLayout root;
    public final ImageButton searchIcon;
    public final View btnSort;
    public final View addServersBtn;
    public final TabLayout serverRecyler;
    public final RecyclerView serversRv;
    public final View shimmerLay;
    public final View placeHolderLay;
    public final FrameLayout adViewContainer;

    /**
     * Each child is found once by id and the fields are final, so inflating the layout again needs
     * a new binding.
     */
    private ServersBinding(LinearLayout root) {
        this.root = root;
        this.searchIcon = ViewHelpers.requireView(root, R.id.search_icon);
        this.btnSort = ViewHelpers.requireView(root, R.id.btn_sort);
        this.addServersBtn = ViewHelpers.requireView(root, R.id.add_servers_btn);
        this.serverRecyler = ViewHelpers.requireView(root, R.id.server_recyler);
        this.serversRv = ViewHelpers.requireView(root, R.id.servers_rv);
        this.shimmerLay = ViewHelpers.requireView(root, R.id.shimmer_lay);
        this.placeHolderLay = ViewHelpers.requireView(root, R.id.place_holder_lay);
        this.adViewContainer = ViewHelpers.requireView(root, R.id.ad_view_container);
    }

    public static ServersBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the root's layout attributes wait until the
        // caller attaches root; a root that isn't a LinearLayout fails the cast.
        return new ServersBinding((LinearLayout) inflater.inflate(R.layout.servers, null, false));
    }
}
