/*
 * A composable call frozen as a Function2. It captures the fourteen arguments of an
 * ImageResources.render call and replays them with the Composer it is given. Recomposition can
 * therefore call it again with the same values, while the changed flags are recomputed on each
 * call.
 */
package app.vpn.connect;

import app.coroutines.FlingSpec;
import app.ui.compose.ButtonTokens;
import app.ui.dispatch.ToggleLambda;

import composable.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nestedscroll.ScrollConnection;

import positioning.AnchorPosition;
import positioning.PageArrangement;

import resources.ImageResources;

import runtime.Composer;
import runtime.ComposerUtils;

import ui.HorizontalAlignment;
import ui.Modifier;

public final class RowLayoutLambda implements Function2 {
    public final Modifier scrollState;
    public final PageCounter layoutState;
    public final ButtonTokens itemProvider;
    public final PageArrangement arrangement;
    public final boolean reverse;
    public final FlingSpec flingBehavior;
    public final float spacing;
    public final ThemeSelector content;
    public final ScrollConnection nestedScroll;
    public final HorizontalAlignment alignment;
    public final AnchorPosition overscroll;
    public final ComposableLambda modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments map to fields by position, not by name. The first goes to scrollState, the ninth
     * (a ScrollConnection) to nestedScroll, the eleventh to overscroll and the twelfth to
     * modifier.
     */
    public RowLayoutLambda(Modifier modifier, PageCounter pageCounter, ButtonTokens cardItemContent, PageArrangement pageArrangement, boolean defaultDensity, FlingSpec flingBehavior, float f, ThemeSelector itemContent, ScrollConnection spacing, HorizontalAlignment alignment, AnchorPosition focusRequester, ComposableLambda scope, int i, int i2) {
        ToggleLambda orientation = ToggleLambda.Vertical;
        this.scrollState = modifier;
        this.layoutState = pageCounter;
        this.itemProvider = cardItemContent;
        this.arrangement = pageArrangement;
        this.reverse = defaultDensity;
        this.flingBehavior = flingBehavior;
        this.spacing = f;
        this.content = itemContent;
        this.nestedScroll = spacing;
        this.alignment = alignment;
        this.overscroll = focusRequester;
        this.modifier = scope;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ToggleLambda orientation = ToggleLambda.Vertical;
        // Bit 0 of changedFlags is forced on before merging; defaultFlags are merged without it.
        int i = ComposerUtils.mergeChangedFlags(changedFlags | 1);
        // The fields are passed in declaration order, followed by the composer and both merged
        // flag values.
        ImageResources.render(scrollState, layoutState, itemProvider, arrangement, reverse, flingBehavior, spacing, content, nestedScroll, alignment, overscroll, modifier, (Composer) composer, i, ComposerUtils.mergeChangedFlags(defaultFlags));
        return Unit.INSTANCE;
    }
}
