/*
 * Holds the five colors a context menu draws with, each a packed long, and gives them value
 * semantics. equals compares them field by field through ColorValue.equalsImpl, hashCode folds all
 * five into one int, and toString prints each through the color formatters.
 */
package app.contextmenu;

import util.RememberFactory;

import core.HashSpec;
import core.HashSpecs;

import graphics.ColorValue;

import app.tunnel.ui.ComposeHelpers;

public
final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) other;
        // Stops at the first differing color, checking background, text and icon, then the two
        // disabled colors.
        if (!ColorValue.equalsImpl(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!ColorValue.equalsImpl(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!ColorValue.equalsImpl(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!ColorValue.equalsImpl(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        return ColorValue.equalsImpl(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stable;
        HashSpec spec = HashSpecs.DEFAULT;
        // Starts from the background hash times 31, then mixes in the text, icon and disabled-text
        // colors through mixHash with 31 each. The disabled-icon hash is added last without a
        // multiplier. Any field added to equals must also be folded in here.
        int hash = ComposeHelpers.mixHash(ComposeHelpers.mixHash(ComposeHelpers.mixHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call appends one color followed by the next field's label, so every label comes
        // before its value; the last color is appended directly, before the closing parenthesis.
        RememberFactory.appendColor(this.backgroundColor, ", textColor=", builder);
        RememberFactory.appendColor(this.textColor, ", iconColor=", builder);
        RememberFactory.appendColor(this.iconColor, ", disabledTextColor=", builder);
        RememberFactory.appendColor(this.disabledTextColor, ", disabledIconColor=", builder);
        return builder.append(ColorValue.toStringImpl(this.disabledIconColor)).append(')').toString();
    }
}
