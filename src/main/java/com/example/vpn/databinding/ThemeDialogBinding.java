/*
 * Gives typed access to the theme sheet's five mode rows and its apply button. All of them are
 * held as plain views, so any view type in the layout fits.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.vpn.R;

import helpers.ViewHelpers;

/** The settings theme sheet's views (theme_dialog.xml): the five modes and the apply button. */
public final class ThemeDialogBinding {
    public final LinearLayout root;
    public final View modeSystem;
    public final View modeLight;
    public final View modeDark;
    public final View modeBattery;
    public final View modeAuto;
    public final View applyButton;

    /**
     * The six lookups run once here, so later reads of the fields cost no tree search.
     */
    private ThemeDialogBinding(LinearLayout root) {
        this.root = root;
        this.modeSystem = ViewHelpers.requireView(root, R.id.mode_system);
        this.modeLight = ViewHelpers.requireView(root, R.id.mode_light);
        this.modeDark = ViewHelpers.requireView(root, R.id.mode_dark);
        this.modeBattery = ViewHelpers.requireView(root, R.id.mode_battery);
        this.modeAuto = ViewHelpers.requireView(root, R.id.mode_auto);
        this.applyButton = ViewHelpers.requireView(root, R.id.apply_button);
    }

    public static ThemeDialogBinding inflate(LayoutInflater inflater) {
        // The root element must be a LinearLayout; it comes back unattached for the caller to
        // place.
        return new ThemeDialogBinding((LinearLayout) inflater.inflate(R.layout.theme_dialog, null, false));
    }
}
