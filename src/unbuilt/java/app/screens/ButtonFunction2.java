/*
 * Renders an icon button whose click runs the stored onClick through a per-kind wrapper, as a
 * composable two-argument function of a Composer and an Integer mask. All five branches follow one
 * sequence: check the mask with shouldExecute, read the content color, remember the wrapper keyed
 * on onClick, then call iconButton. They differ only in the second argument given to a_2.n (12 for
 * kind 0, 11 otherwise) and in the wrapper class and its int. Kinds other than 0 to 3 take the
 * SettingsClickLambda branch.
 */
package app.screens;

import app.lambdas.ClickLambda;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.ui.DeferredActionRunner;
import app.ui.settings.SettingsClickLambda;

import runtime.Composer;
import runtime.ComposerSentinel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.Modifier;
import ui.ModifierCompanion;

import widgets.IconButtonKt;

public final class ButtonFunction2 implements Function2 {
    public final int kind;
    public final Function0 onClick;

    /**
     * Only onClick and kind are stored. The color and the wrapper are resolved on each executing
     * invoke, not at construction.
     */
    public ButtonFunction2(final Function0 onClick, final int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int kind = this.kind;
        final Object castInt = p2;
        final Object castComposer = p1;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)castComposer;
                final int intValue = (Integer)castInt;
                // Gates on the mask. The first argument is bit 0, and the second is true unless
                // the low two bits are exactly 2. For p2 = 2 this gives (0, false), for p2 = 3 it
                // gives (1, true), and for p2 = 0 it gives (0, true).
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final Modifier padding = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 12, 0.0f, 0.0f, 0.0f, 14);
                    // The color is obtained through composer.consume of
                    // AppTheme.contentColorLocal, so it comes from the composer at this point
                    // rather than being held in the instance.
                    final long content = ((ThemeColors)composer.consume(AppTheme.contentColorLocal)).content;
                    final Function0 onClick = this.onClick;
                    // A new wrapper is built only when changed(onClick) is true or the remembered
                    // slot still holds ComposerSentinel.EMPTY. Otherwise the stored wrapper is
                    // reused, so iconButton receives the same Function0 object across calls while
                    // onClick is unchanged.
                    final boolean changed = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerSentinel.EMPTY) {
                        // Kinds 0, 1 and 2 all use ClickLambda and differ only in this int (5
                        // here, 8 and 9 in the next two branches), so keep each branch's value
                        // when editing.
                        rememberedValue = new ClickLambda(onClick, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    IconButtonKt.iconButton(padding, 2131231103, false, content, (Function0)rememberedValue, composer, 6, 4);
                }
                else {
                    // Taken when shouldExecute returns false. No remembered value is read or
                    // written and iconButton is not called.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)castComposer;
                final int intValue = (Integer)castInt;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final Modifier padding = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 11, 0.0f, 0.0f, 0.0f, 14);
                    final long content = ((ThemeColors)composer.consume(AppTheme.contentColorLocal)).content;
                    final Function0 onClick = this.onClick;
                    final boolean changed = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerSentinel.EMPTY) {
                        rememberedValue = new ClickLambda(onClick, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    IconButtonKt.iconButton(padding, 2131231103, false, content, (Function0)rememberedValue, composer, 6, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)castComposer;
                final int intValue = (Integer)castInt;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final Modifier padding = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 11, 0.0f, 0.0f, 0.0f, 14);
                    final long content = ((ThemeColors)composer.consume(AppTheme.contentColorLocal)).content;
                    final Function0 onClick = this.onClick;
                    final boolean changed = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerSentinel.EMPTY) {
                        rememberedValue = new ClickLambda(onClick, 9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    IconButtonKt.iconButton(padding, 2131231103, false, content, (Function0)rememberedValue, composer, 6, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)castComposer;
                final int intValue = (Integer)castInt;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final Modifier padding = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 11, 0.0f, 0.0f, 0.0f, 14);
                    final long content = ((ThemeColors)composer.consume(AppTheme.contentColorLocal)).content;
                    final Function0 onClick = this.onClick;
                    final boolean changed = composer.changed(onClick);
                    Object deferredActionRunner = composer.rememberedValue();
                    if (changed || deferredActionRunner == ComposerSentinel.EMPTY) {
                        // Kind 3 wraps onClick in DeferredActionRunner instead of ClickLambda, but
                        // still goes through the same remember slot and casts the result to
                        // Function0 for iconButton.
                        deferredActionRunner =  new DeferredActionRunner(onClick, 13);
                        composer.updateRememberedValue(deferredActionRunner);
                    }
                    IconButtonKt.iconButton(padding, 2131231103, false, content, (Function0)deferredActionRunner, composer, 6, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)castComposer;
                final int intValue = (Integer)castInt;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final Modifier padding = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 11, 0.0f, 0.0f, 0.0f, 14);
                    final long content = ((ThemeColors)composer.consume(AppTheme.contentColorLocal)).content;
                    final Function0 onClick = this.onClick;
                    final boolean changed = composer.changed(onClick);
                    Object settingsClickLambda = composer.rememberedValue();
                    if (changed || settingsClickLambda == ComposerSentinel.EMPTY) {
                        // SettingsClickLambda gets 9, the same int as kind 2's ClickLambda, so
                        // only the wrapper class distinguishes these two branches.
                        settingsClickLambda =  new SettingsClickLambda(onClick, 9);
                        composer.updateRememberedValue(settingsClickLambda);
                    }
                    IconButtonKt.iconButton(padding, 2131231103, false, content, (Function0)settingsClickLambda, composer, 6, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
