package app.home;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.card.ComponentsKt;

/**
 * Compose content lambda that draws one of two button pairs: variant 0 draws TwoActionButtons and
 * any other value draws SecondaryActionButtons. Both branches take the same steps. They cache a
 * DialogClickAction keyed on context and view model, then cache a LaunchTaskAction keyed on the
 * scope, context and view model, and pass both to the button composable. The branches differ only
 * in the DialogClickAction argument and the first LaunchTaskAction argument, and the body is
 * skipped when the composer allows it.
 */
public final class ScaffoldContentLambda implements Function2 {
    // Selects which pair of action buttons this lambda draws.
    public final int variant;
    public final Context $context;
    public final HomeViewModel $viewModel;
    public final kotlinx.coroutines.CoroutineScope $navigator;

    /**
     * Takes the view model before the context but stores each in its named field; any variant
     * other than 0 selects the secondary pair.
     */
    public ScaffoldContentLambda(int variant, HomeViewModel viewModel, Context context, kotlinx.coroutines.CoroutineScope navigator) {
        this.variant = variant;
        this.$context = context;
        this.$viewModel = viewModel;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        // The composer and flags are cast once before the switch because both branches need them.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        switch (variant) {
            case 0:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Context context = this.$context;
                    HomeViewModel viewModel = this.$viewModel;
                    boolean clickInvalid = composer.changedInstance(context) | composer.changedInstance(viewModel);
                    Object click = composer.rememberedValue();
                    Object empty = g0.m.a;
                    // Rebuilt when either captured instance changes or the slot still holds the
                    // value the code treats as empty; otherwise the handler from the last pass is
                    // reused.
                    if (clickInvalid || click == empty) {
                        click = new DialogClickAction(context, viewModel, 3);
                        composer.updateRememberedValue(click);
                    }
                    Function0 onClick = (Function0) click;
                    kotlinx.coroutines.CoroutineScope navigator = this.$navigator;
                    // This key adds the scope to the click handler's two inputs because
                    // LaunchTaskAction also captures it.
                    boolean launchInvalid = composer.changedInstance(navigator) | composer.changedInstance(context) | composer.changedInstance(viewModel);
                    Object launch = composer.rememberedValue();
                    if (launchInvalid || launch == empty) {
                        // Passes 0 first here and 1 in the other branch, followed by the view
                        // model, context and scope in that order.
                        launch = new LaunchTaskAction(0, viewModel, context, navigator);
                        composer.updateRememberedValue(launch);
                    }
                    ComponentsKt.TwoActionButtons(onClick, (Function0) launch, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Context context = this.$context;
                    HomeViewModel viewModel = this.$viewModel;
                    boolean clickInvalid = composer.changedInstance(context) | composer.changedInstance(viewModel);
                    Object click = composer.rememberedValue();
                    Object empty = g0.m.a;
                    if (clickInvalid || click == empty) {
                        click = new DialogClickAction(context, viewModel, 7);
                        composer.updateRememberedValue(click);
                    }
                    Function0 onClick = (Function0) click;
                    kotlinx.coroutines.CoroutineScope navigator = this.$navigator;
                    boolean launchInvalid = composer.changedInstance(navigator) | composer.changedInstance(context) | composer.changedInstance(viewModel);
                    Object launch = composer.rememberedValue();
                    if (launchInvalid || launch == empty) {
                        launch = new LaunchTaskAction(1, viewModel, context, navigator);
                        composer.updateRememberedValue(launch);
                    }
                    ComponentsKt.SecondaryActionButtons(onClick, (Function0) launch, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}
