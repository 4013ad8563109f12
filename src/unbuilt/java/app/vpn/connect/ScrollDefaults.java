/*
 * Shared pager defaults: a spacing of 56, an empty layout with no items, zero metrics and its own
 * coroutine scope, and a density fixed at 1. remainingScrollOffset turns a layout and an item
 * count into the scroll distance left past the viewport.
 */
package app.vpn.connect;

import actions.EmptyMeasureLambda;

import app.ui.dispatch.ToggleLambda;

import java.util.List;

import positioning.AnchorPosition;

import ranges.Clamping;

import scopes.CoroutineLauncher;

public abstract class ScrollDefaults {
    public static final float defaultSpacing = 56;
    public static final NavGraph emptyState;
    public static final UnitDensity defaultDensity;

    static {
        List list = kotlin.collections.z_2.emptyList();
        ToggleLambda toggleLambda = ToggleLambda.Vertical;
        EmptyMeasureLambda measureLambda = new EmptyMeasureLambda(1);
        emptyState = new NavGraph(list, 0, 0, 0, 0, 0, 0, AnchorPosition.DEFAULT, measureLambda, CoroutineLauncher.createScope(kotlin.coroutines.g_2.a));
        defaultDensity = new UnitDensity();
    }

    public static final long remainingScrollOffset(NavGraph navGraph, int n) {
        // Example: 5 items of size 100 with spacing 10 and zero start and end offsets give 5*110 -
        // 10 = 540.
        long contentEnd = (long) n * (navGraph.itemSpacing + navGraph.itemSize) + -navGraph.startOffset + navGraph.endOffset - navGraph.itemSpacing;
        ToggleLambda orientation = navGraph.orientation;
        ToggleLambda horizontal = ToggleLambda.Horizontal;
        long viewportSize = navGraph.viewportSize();
        // viewportSize packs two ints into one long; horizontal orientation reads the high half,
        // otherwise the low half is read.
        int mainSize = (int) (orientation == horizontal ? viewportSize >> 32 : viewportSize & 0xFFFFFFFFL);
        navGraph.anchorProvider.getClass();
        // With a viewport of 300 and the clamp giving 0, 540 - 300 = 240 remains; a negative
        // result becomes 0.
        long remaining = contentEnd - (mainSize - Clamping.coerceInt(0, 0, mainSize));
        if (remaining < 0L) {
            return 0L;
        }
        return remaining;
    }


}
