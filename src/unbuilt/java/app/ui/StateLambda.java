/*
 * Captured composable call whose six Object slots are read differently per mode when invoked with
 * a Composer and an Integer. Mode 0 casts them for CardLayoutKt.ResultPanel, mode 1 treats state
 * as a ComposableLambda and forwards the other five slots uncast, and any other mode casts them
 * for AdComposables.NativeAdView. The second constructor fills the slots in the layout the default
 * branch expects and fixes mode at 2.
 */
package app.ui;

import compose.Composer;
import compose.ComposerUtils;

import app.ads.AdConfig;
import app.ads3.AdComposables;
import app.ads3.SettingsState;
import composable.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;

public final class StateLambda implements Function2 {
    public final int mode;
    /**
     * Slots are untyped because their meaning depends on mode; a slot of the wrong type for its
     * mode fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object state;
    public final Object label;
    public final Object hint;
    public final Object onClick;
    public final Object onDismiss;
    public final Object extra;
    public final int flags;

    public StateLambda(Object state, Object label, Object hint, Object onClick, Object onDismiss, Object extra, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.extra = extra;
        this.flags = flags;
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            // Mode 0 reads state as Modifier, label and hint as Strings, and onClick, onDismiss
            // and extra as Function0.
            case 0: {
                    Modifier modifier = (Modifier) state;
                    String labelText = (String) label;
                    String hintText = (String) hint;
                    Function0 clickAction = (Function0) onClick;
                    Function0 dismissAction = (Function0) onDismiss;
                    Function0 extraAction = (Function0) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = ComposerUtils.updateChangedFlags(flags | 1);
                    CardLayoutKt.ResultPanel(modifier, labelText, hintText, clickAction, dismissAction, extraAction, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                
            }
            case 1: {
                    ComposableLambda lambda = (ComposableLambda) state;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Bit 0 is set on the output of updateChangedFlags here, not on its input as
                    // in the other branches, so changed always has bit 0 set.
                    int changed = ComposerUtils.updateChangedFlags(flags) | 1;
                    // Forwards label, hint, onClick, onDismiss and extra uncast, in that order,
                    // then composer and changed.
                    lambda.f(label, hint, onClick, onDismiss, extra, composer, changed);
                    return Unit.INSTANCE;
                
            }
            default: {
                    Modifier modifier = (Modifier) state;
                    String labelText = (String) label;
                    // The default branch reads the ad config from the onClick slot and the
                    // settings state from onDismiss, matching where the second constructor stores
                    // them.
                    AdConfig adConfig = (AdConfig) onClick;
                    String hintText = (String) hint;
                    SettingsState settingsState = (SettingsState) onDismiss;
                    Function1 callback = (Function1) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = ComposerUtils.updateChangedFlags(flags | 1);
                    AdComposables.NativeAdView(modifier, labelText, adConfig, hintText, settingsState, callback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                
            }
        }
    }

    /**
     * Builds the NativeAdView layout directly: adConfig goes into onClick, settingsState into
     * onDismiss and callback into extra, with mode fixed at 2.
     */
    public StateLambda(Modifier modifier, String labelText, AdConfig adConfig, String hintText, SettingsState settingsState, Function1 callback, int flags) {
        mode = 2;
        state = modifier;
        label = labelText;
        onClick = adConfig;
        hint = hintText;
        onDismiss = settingsState;
        extra = callback;
        this.flags = flags;
    }
}
