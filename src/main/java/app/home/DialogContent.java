/*
 * Composable body for two promo dialogs, chosen by kind: kind 0 uses the first dialog's title and
 * description, and any other kind uses the third dialog's. When Compose reports a change, the body
 * reads the strings, reuses or rebuilds two remembered callbacks, and passes everything to
 * ComponentsKt.PromoCard. The two callbacks are a DialogCancelAction for dismissal and a
 * DialogCtaAction for the buy button. Content kind 0 pairs cancel kind 1 with CTA kind 0, and the
 * other content kind pairs cancel kind 2 with CTA kind 1.
 */
package app.home;

import android.content.Context;

import app.navigation.AppPreferences;
import app.ui.card.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import com.example.vpn.R;

public final class DialogContent implements Function2 {
    public final int kind;
    public final Context context;
    public final HomeViewModel navigator;
    public final AppPreferences prefs;
    public final Function0 callback;

    public DialogContent(Context context, AppPreferences prefs, HomeViewModel navigator, Function0 callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.prefs = prefs;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object snapshot) {
        int intValue;
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) object;
                intValue = (Integer) snapshot;
                // The low two bits of the changed flags equal 2 only when the parent reports
                // nothing changed; if the composer also allows skipping, the else branch skips the
                // group. For example, flags 6 give 6 & 3 = 2, so the body may be skipped, while
                // flags 5 give 1, so the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = StringResources.getString(R.string.in_app_dialogue_1_title, composer);
                    String desc = StringResources.getString(R.string.in_app_dialogue_1_desc, composer);
                    String buyNowText = StringResources.getString(R.string.in_app_dialogue_buy_now, composer);
                    // This uses | rather than ||, so every changedInstance call runs on every
                    // pass; the composer compares arguments by position, and a skipped call would
                    // misalign later comparisons.
                    boolean changed = composer.changedInstance(this.context) | composer.changedInstance(this.prefs);
                    changed |= composer.changedInstance(this.navigator);
                    // rememberedValue returns ComposerCompanion.EMPTY on first composition. The
                    // action is therefore built once, then rebuilt only when context, prefs or
                    // navigator changes, and the same instance is kept otherwise.
                    Object cancelAction = composer.rememberedValue();
                    Object empty = ComposerCompanion.EMPTY;
                    if (changed || cancelAction == empty) {
                        cancelAction = new DialogCancelAction(this.context, this.prefs, this.navigator, 1);
                        composer.updateRememberedValue(cancelAction);
                    }
                    Function0 onDismiss = (Function0) cancelAction;
                    boolean changed2 = composer.changedInstance(this.context) | composer.changedInstance(this.prefs) | composer.changedInstance(this.navigator);
                    changed2 |= composer.changed(this.callback);
                    // This second rememberedValue call reads the next remembered slot. The cancel
                    // action must always be remembered before the CTA action, or the two cached
                    // objects would be read back swapped.
                    Object ctaAction = composer.rememberedValue();
                    if (changed2 || ctaAction == empty) {
                        ctaAction = new DialogCtaAction(this.context, this.prefs, this.navigator, this.callback, 0);
                        composer.updateRememberedValue(ctaAction);
                    }
                    Function0 buyClick = (Function0) ctaAction;
                    // The remembered cancel action is PromoCard's dismiss callback and the
                    // remembered CTA action is its buy callback.
                    ComponentsKt.PromoCard(null, false, 0, title, desc, buyNowText, onDismiss, buyClick, composer, 0, 7);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            // This branch follows the same steps as kind 0, with the third dialog's strings,
            // cancel kind 2 and CTA kind 1.
            default:
                composer = (Composer) object;
                intValue = (Integer) snapshot;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = StringResources.getString(R.string.in_app_dialogue_3_title, composer);
                    String desc = StringResources.getString(R.string.in_app_dialogue_3_desc, composer);
                    String buyNowText = StringResources.getString(R.string.in_app_dialogue_buy_now, composer);
                    boolean changed = composer.changedInstance(this.context) | composer.changedInstance(this.prefs);
                    changed |= composer.changedInstance(this.navigator);
                    Object cancelAction = composer.rememberedValue();
                    Object empty = ComposerCompanion.EMPTY;
                    if (changed || cancelAction == empty) {
                        cancelAction = new DialogCancelAction(this.context, this.prefs, this.navigator, 2);
                        composer.updateRememberedValue(cancelAction);
                    }
                    Function0 onDismiss = (Function0) cancelAction;
                    boolean changed2 = composer.changedInstance(this.context) | composer.changedInstance(this.prefs) | composer.changedInstance(this.navigator);
                    changed2 |= composer.changed(this.callback);
                    Object ctaAction = composer.rememberedValue();
                    if (changed2 || ctaAction == empty) {
                        ctaAction = new DialogCtaAction(this.context, this.prefs, this.navigator, this.callback, 1);
                        composer.updateRememberedValue(ctaAction);
                    }
                    Function0 buyClick = (Function0) ctaAction;
                    ComponentsKt.PromoCard(null, false, 0, title, desc, buyNowText, onDismiss, buyClick, composer, 0, 7);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
        }
    }
}
