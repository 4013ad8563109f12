/*
 * A composable call frozen as a Function2. It holds the arguments for StringResources.render and
 * replays them with the Composer it is given, recomputing the changed flags on each call. It has
 * no separate default flags.
 */
package app.vpn.connect;

import app.coroutines.FlingSpec;
import app.ui.compose.ButtonTokens;

import composable.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nestedscroll.ScrollConnection;

import positioning.AnchorPosition;
import positioning.PageArrangement;

import runtime.Composer;
import runtime.ComposerUtils;

import strings.StringResources;

import ui.HorizontalAlignment;
import ui.Modifier;

public final class ScrollContentLambda implements Function2 {
    public final Modifier scrollState;
    public final PageCounter state;
    public final ButtonTokens itemProvider;
    public final ThemeSelector content;
    public final float spacing;
    public final HorizontalAlignment alignment;
    public final PageArrangement arrangement;
    public final boolean reverse;
    public final ScrollConnection nestedScroll;
    public final AnchorPosition overscroll;
    public final FlingSpec flingBehavior;
    public final ComposableLambda modifier;
    public final int changedFlags;

    /**
     * The first argument, pageCounter, is stored in state. modifier2 fills scrollState, and the
     * final ComposableLambda fills modifier.
     */
    public ScrollContentLambda(PageCounter pageCounter, Modifier modifier2, ButtonTokens mediaItemContent, ThemeSelector content, float f, HorizontalAlignment alignment, PageArrangement gravity, boolean reverse, ScrollConnection connection, AnchorPosition focusRequester, FlingSpec flingBehavior, ComposableLambda modifier, int changedFlags) {
        this.scrollState = modifier2;
        this.state = pageCounter;
        this.itemProvider = mediaItemContent;
        this.content = content;
        this.spacing = f;
        this.alignment = alignment;
        this.arrangement = gravity;
        this.reverse = reverse;
        this.nestedScroll = connection;
        this.overscroll = focusRequester;
        this.flingBehavior = flingBehavior;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Bit 0 of changedFlags is forced on before merging.
        int i = ComposerUtils.mergeChangedFlags(changedFlags | 1);
        // state goes before scrollState here, which differs from the field declaration order.
        StringResources.render(state, scrollState, itemProvider, content, spacing, alignment, arrangement, reverse, nestedScroll, overscroll, flingBehavior, modifier, currentComposer, i);
        return Unit.INSTANCE;
    }
}
