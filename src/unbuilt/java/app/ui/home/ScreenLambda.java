/*
 * Packs three unrelated composable calls into one Function2 by storing their arguments in two
 * untyped fields plus a flag and changed bits. Each constructor fixes the variant from its
 * parameter order. invoke casts first and second back to the types that constructor stored, so for
 * instances built by these constructors the casts match.
 */
package app.ui.home;

import app.style2.Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

import resources.ImageResources;

import runtime.Composer;
import runtime.ComposerUtils;

import state.SettingsState;

/** Composable lambda; {@link #variant} selects which composable it calls. */
public final class ScreenLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Modifier for variants 0 and 1 and a Style for variant 2.
     */
    public final Object first;
    /**
     * Holds the Function0 for variants 0 and 1 and the SettingsState for variant 2.
     */
    public final Object second;
    public final boolean flag;
    public final int changed;

    /**
     * Modifier before callback selects variant 1, while the sibling constructor with the flag in
     * the middle selects variant 0. Swapping the argument order therefore changes which composable
     * runs.
     */
    public ScreenLambda(Modifier modifier, Function0 function0, boolean flag, int changed) {
        this.variant = 1;
        this.first = modifier;
        this.second = function0;
        this.flag = flag;
        this.changed = changed;
    }

    public ScreenLambda(boolean flag, Style style, SettingsState state, int changed) {
        this.variant = 2;
        this.flag = flag;
        this.first = style;
        this.second = state;
        this.changed = changed;
    }

    public ScreenLambda(Modifier modifier, boolean flag, Function0 function0, int changed) {
        this.variant = 0;
        this.first = modifier;
        this.flag = flag;
        this.second = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Arguments go in a different order from the other lambdas: changed flags,
                // composer, callback, modifier, then flag.
                HomeScreenComponentsKt.DataUsageCard(ComposerUtils.changedFlags(this.changed | 1), composer, function0, modifier, this.flag);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.first;
                Function0 function02 = (Function0) this.second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Receives the same argument list, in the same order, as the variant 0 call.
                android.support.v4.media.session.a_2.k(ComposerUtils.changedFlags(this.changed | 1), composer2, function02, modifier2, this.flag);
                return Unit.INSTANCE;
            default:
                Style style = (Style) this.first;
                SettingsState state = (SettingsState) this.second;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For variant 2 the flag leads, followed by style, state, composer and the stored
                // changed bits with bit 1 forced on.
                ImageResources.render(this.flag, style, state, composer3, ComposerUtils.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
