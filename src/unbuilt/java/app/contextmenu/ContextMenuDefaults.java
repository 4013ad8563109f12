/*
 * Fixes the context menu's shared sizes, text settings and disabled alpha as static constants, set
 * once when the class loads. The dimensions are plain floats, while the font sizes and alpha are
 * packed longs built by UnitConverter.
 */
package app.contextmenu;

import font.FontWeight;

import ui.Alignment;
import ui.HorizontalAlignment;

import dimensions.UnitConverter;

public
abstract class ContextMenuDefaults {
    public static final int maxLines;
    public static final float menuWidth;
    public static final float menuMaxWidth;
    public static final float itemHeight;
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float iconSize;
    public static final float iconSpacing;
    public static final float iconTextGap;
    public static final float borderWidth;
    public static final float menuElevation;
    public static final long labelFontSize;
    public static final HorizontalAlignment labelStyle;
    public static final FontWeight labelTextStyle;
    public static final long titleFontSize;
    public static final long disabledAlpha;

    static {
        menuWidth = 112;
        menuMaxWidth = 280;
        itemHeight = 48;
        horizontalPadding = 12;
        verticalPadding = 8;
        iconSize = 24;
        // Copies verticalPadding's value, 8, so changing that literal also changes the spacing the
        // divider surface reads.
        iconSpacing = verticalPadding;
        iconTextGap = 3;
        borderWidth = 1;
        menuElevation = 4;
        labelFontSize = UnitConverter.toSp(14);
        // Despite the names, labelStyle holds an alignment and labelTextStyle holds a font weight.
        labelStyle = Alignment.CenterStart;
        labelTextStyle = FontWeight.Medium;
        titleFontSize = UnitConverter.toSp(20);
        disabledAlpha = UnitConverter.pack(4294967296L, 0.1f);
        maxLines = 5;
    }
}
