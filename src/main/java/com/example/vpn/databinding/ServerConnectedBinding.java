/*
 * Gives typed access to the connected screen's action button and its country and IP texts,
 * inflated detached from any parent.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The connected screen's views (server_connected.xml). */
public final class ServerConnectedBinding {
    public final LinearLayout root;
    public final android.view.View actionButton;
    public final TextView countryText;
    public final TextView ipText;

    /**
     * The root element must be a LinearLayout; the three children are found once and held for the
     * binding's life.
     */
    private ServerConnectedBinding(LinearLayout root) {
        this.root = root;
        this.actionButton = ViewHelpers.requireView(root, R.id.action_button);
        this.countryText = ViewHelpers.requireView(root, R.id.country_text);
        this.ipText = ViewHelpers.requireView(root, R.id.ip_text);
    }

    public static ServerConnectedBinding inflate(LayoutInflater inflater) {
        return new ServerConnectedBinding((LinearLayout) inflater.inflate(R.layout.server_connected, null, false));
    }
}
