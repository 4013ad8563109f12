/*
 * Compose content lambda that takes a Composer and change flags and draws one of two action-bar
 * bodies, chosen by variant. Variant 0 draws a close button, and any other value draws a row of
 * two action buttons. Each click handler is a DialogClickAction built from the captured context
 * and view model. Each handler is cached in the composer's remember slots and rebuilt only when
 * one of those instances changes or its slot is still empty.
 */
package app.home;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.card.ComponentsKt;

public final class ActionBarLambda implements Function2 {
    // Selects which action bar content this lambda draws.
    public final int variant;
    public final Context $context;
    public final HomeViewModel $viewModel;

    public ActionBarLambda(Context context, HomeViewModel homeViewModel, int variant) {
        this.variant = variant;
        this.$context = context;
        this.$viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only 0 is matched explicitly, so every other variant value falls to the two-button
        // branch.
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changed = (Integer) object2;
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // permits skipping; in that case skipToGroupEnd keeps what was drawn last
                    // time.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Context context = this.$context;
                        HomeViewModel viewModel = this.$viewModel;
                        // The non-short-circuit | makes both changedInstance calls run every time,
                        // so the composer's slot reads happen in the same order on every pass.
                        boolean clickInvalid = composer.changedInstance(context) | composer.changedInstance(viewModel);
                        Object click = composer.rememberedValue();
                        if (clickInvalid || click == g0.m.a) {
                            click = new DialogClickAction(context, viewModel, 6);
                            composer.updateRememberedValue(click);
                        }
                        ComponentsKt.CloseButton((Function0) click, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Context context = this.$context;
                        HomeViewModel viewModel = this.$viewModel;
                        boolean firstInvalid = composer.changedInstance(context) | composer.changedInstance(viewModel);
                        // Each rememberedValue reads the next slot in order, so the two handlers
                        // must be read and stored in this sequence or they would trade slots
                        // between passes.
                        Object first = composer.rememberedValue();
                        Object empty = g0.m.a;
                        if (firstInvalid || first == empty) {
                            first = new DialogClickAction(context, viewModel, 17);
                            composer.updateRememberedValue(first);
                        }
                        Function0 onFirst = (Function0) first;
                        boolean secondInvalid = composer.changedInstance(context) | composer.changedInstance(viewModel);
                        Object second = composer.rememberedValue();
                        if (secondInvalid || second == empty) {
                            second = new DialogClickAction(context, viewModel, 18);
                            composer.updateRememberedValue(second);
                        }
                        ComponentsKt.ActionButtonsRow(null, onFirst, (Function0) second, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
