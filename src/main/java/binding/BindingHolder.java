/*
 * Each view is stored once in a final field, so a screen does its lookups one time and then reads
 * the fields; kind records which screen's layout they came from.
 */
package binding;

import android.view.View;

/**
 * The views a screen holds after its lookups (kind 2, welcome to premium: its root, back icon,
 * continue card, title and subtitle).
 */
public final class BindingHolder {
    public final View root;
    public final View icon;
    public final View container;
    public final View titleView;
    public final View subtitleView;
    public final int kind;

    public BindingHolder(View root, View icon, View container, View titleView, View subtitleView, int kind) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.kind = kind;
    }
}
