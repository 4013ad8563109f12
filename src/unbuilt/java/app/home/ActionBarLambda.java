package app.home;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.card.ComponentsKt;

/**
 * Compose content lambda for the action bar; variant 0 draws a close button, any other value a
 * two-button row.
 */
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
        switch (this.variant) {
            case 0:
                {
                    g0.r_2 composer = (g0.r_2) object;
                    int changed = (Integer) object2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Context context = this.$context;
                        HomeViewModel viewModel = this.$viewModel;
                        boolean clickInvalid = composer.h(context) | composer.h(viewModel);
                        Object click = composer.P();
                        // Rebuilt only when context or viewModel changed, or the slot is still
                        // empty, so the close callback keeps its identity across recompositions.
                        if (clickInvalid || click == g0.m.a) {
                            click = new DialogClickAction(context, viewModel, 6);
                            composer.m0(click);
                        }
                        ComponentsKt.CloseButton((Function0) click, composer, 0, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    g0.r_2 composer = (g0.r_2) object;
                    int changed = (Integer) object2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Context context = this.$context;
                        HomeViewModel viewModel = this.$viewModel;
                        boolean firstInvalid = composer.h(context) | composer.h(viewModel);
                        Object first = composer.P();
                        g0.U_2 empty = g0.m.a;
                        if (firstInvalid || first == empty) {
                            first = new DialogClickAction(context, viewModel, 17);
                            composer.m0(first);
                        }
                        Function0 onFirst = (Function0) first;
                        // The same two keys guard the second slot; slots are read in call order,
                        // so the order of these remember blocks must stay fixed.
                        boolean secondInvalid = composer.h(context) | composer.h(viewModel);
                        Object second = composer.P();
                        if (secondInvalid || second == empty) {
                            second = new DialogClickAction(context, viewModel, 18);
                            composer.m0(second);
                        }
                        // The trailing 1 is passed together with the null first argument to
                        // ActionButtonsRow.
                        ComponentsKt.ActionButtonsRow(null, onFirst, (Function0) second, composer, 0, 1);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
