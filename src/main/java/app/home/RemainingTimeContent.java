/*
 * Composable body that chooses between two home-screen widgets. The choice depends on
 * AppPreferences.getRemainingTime, StringResources.isOnline and BillingUtils.initialized; one
 * outcome shows HomeScreenComponentsKt.DataUsageCard, the other BadgeSection with the stored
 * delay. Each branch builds a direction-dependent modifier, remembers an ActivityCallback wrapping
 * the context and onComplete (kind 9 for the card, 10 for the badge), and runs inside its own
 * replace group.
 */
package app.home;

import android.content.Context;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import app.ads.BillingUtils;
import app.navigation.AppPreferences;
import app.ui.home.HomeScreenComponentsKt;

import faq.ui.ActivityCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import platform.LayoutDirectionHolder;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import androidx.compose.ui.unit.LayoutDirection;

public final class RemainingTimeContent implements Function2 {
    public final AppPreferences prefs;
    public final Context context;
    public final Function0 onComplete;
    public final long delayMillis;

    public RemainingTimeContent(AppPreferences prefs, Context context, Function0 onComplete, long delayMillis) {
        this.prefs = prefs;
        this.context = context;
        this.onComplete = onComplete;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object object, Object snapshot) {
        Composer composer = (Composer) object;
        int intValue = (Integer) snapshot;
        // Skips the whole body when the parent's changed flags report no change and the composer
        // allows skipping.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            AppPreferences appPreferences = this.prefs;
            // The remaining time is read again on every executed pass, so the choice of widget is
            // rechecked on each recomposition; zero and negative values both count as no time
            // left.
            long remaining = appPreferences.getRemainingTime();
            Modifier companion = ModifierCompanion.INSTANCE;
            Context context = this.context;
            Function0 onComplete = this.onComplete;
            Object empty = ComposerCompanion.EMPTY;
            // The data usage card is shown only when no time is left and neither check passes.
            if (remaining <= 0L && !StringResources.isOnline(context) && !BillingUtils.initialized) {
                // The two branches use distinct group keys, so when the condition flips the
                // composer replaces one branch's slots with the other's instead of matching
                // remembered values across them.
                composer.startReplaceGroup(-358267872);
                // Horizontal padding side depends on the layout direction.
                Modifier modifier = c_2.f(companion, 70)
                        .then(composer.consume(LayoutDirectionHolder.LocalLayoutDirection) == LayoutDirection.Ltr
                        ? a_2.n(companion, 0.0F, 0.0F, 12, 0.0F, 11)
                        : a_2.n(companion, 12, 0.0F, 0.0F, 0.0F, 14));
                // A missing key reads as false, so awarded stays false until the key is first
                // stored.
                boolean awarded = appPreferences.preferences.getBoolean("REMAINING_DATA_AWARDED_ONCE", false);
                // Both branches remember their callback at the same slot position, and only the
                // separate replace groups keep a kind-9 callback from being reused as the kind-10
                // one.
                boolean changed = composer.changedInstance(context) | composer.changed(onComplete);
                Object callback = composer.rememberedValue();
                if (changed || callback == empty) {
                    callback = new ActivityCallback(context, onComplete, 9);
                    composer.updateRememberedValue(callback);
                }
                HomeScreenComponentsKt.DataUsageCard(0, composer, (Function0) callback, modifier, awarded);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-357152368);
                Modifier modifier = c_2.f(companion, 60)
                        .then(composer.consume(LayoutDirectionHolder.LocalLayoutDirection) == LayoutDirection.Ltr
                        ? a_2.n(companion, 0.0F, 0.0F, 12, 0.0F, 11)
                        : a_2.n(companion, 12, 0.0F, 0.0F, 0.0F, 14));
                boolean changed = composer.changedInstance(context) | composer.changed(onComplete);
                Object callback = composer.rememberedValue();
                if (changed || callback == empty) {
                    callback = new ActivityCallback(context, onComplete, 10);
                    composer.updateRememberedValue(callback);
                }
                // Only BadgeSection receives delayMillis; the data usage card gets no delay.
                HomeScreenComponentsKt.BadgeSection(modifier, (Function0) callback, this.delayMillis, false, composer, 0, 8);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
