/*
 * Compose content lambda that draws a status row from a timestamp and three click handlers. The
 * timestamp is read from the captured preferences on each executed pass and is not cached. The
 * three handlers are each cached in consecutive remember slots and rebuilt only when one of the
 * values they capture changes or their slot is empty. When the composer allows skipping, nothing
 * is read and the previous output is kept.
 */
package app.home;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.navigation.AppPreferences;
import app.navigation2.MainViewModel;
import app.ui.card.ComponentsKt;

public final class ChartPanelLambda implements Function2 {
    public final AppPreferences $clock;
    public final Context $context;
    public final HomeViewModel $viewModel;
    public final Activity $activity;
    public final kotlinx.coroutines.CoroutineScope $settings;
    public final MainViewModel $colors;
    public final boolean $isCompact;
    public final boolean $isDark;
    public final Function0 $onDismiss;

    public ChartPanelLambda(AppPreferences appPreferences, Context context, HomeViewModel homeViewModel, Activity activity, kotlinx.coroutines.CoroutineScope coroutineScope, MainViewModel mainViewModel, boolean bl, boolean bl2, Function0 function0) {
        this.$clock = appPreferences;
        this.$context = context;
        this.$viewModel = homeViewModel;
        this.$activity = activity;
        this.$settings = coroutineScope;
        this.$colors = mainViewModel;
        this.$isCompact = bl;
        this.$isDark = bl2;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Read fresh each time the body runs, so a new timestamp reaches StatusRow without
            // rebuilding any handler.
            long timestamp = this.$clock.getTimestamp();
            Context context = this.$context;
            HomeViewModel viewModel = this.$viewModel;
            boolean clickInvalid = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object click = composer.rememberedValue();
            Object empty = g0.m.a;
            if (clickInvalid || click == empty) {
                click = new DialogClickAction(context, viewModel, 2);
                composer.updateRememberedValue(click);
            }
            Function0 onClick = (Function0) click;
            // The timeout handler's key covers all seven values it captures: five instances
            // compared by identity with changedInstance, and the two flags compared by value with
            // changed.
            boolean timeoutInvalid = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Activity activity = this.$activity;
            timeoutInvalid = timeoutInvalid | composer.changedInstance(activity);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.$settings;
            timeoutInvalid = timeoutInvalid | composer.changedInstance(coroutineScope);
            MainViewModel mainViewModel = this.$colors;
            timeoutInvalid = timeoutInvalid | composer.changedInstance(mainViewModel);
            boolean isCompact = this.$isCompact;
            timeoutInvalid = timeoutInvalid | composer.changed(isCompact);
            boolean isDark = this.$isDark;
            timeoutInvalid = timeoutInvalid | composer.changed(isDark);
            Object timeout = composer.rememberedValue();
            if (timeoutInvalid || timeout == empty) {
                // If either flag changes, for example isDark going from false to true, this branch
                // runs and replaces the cached handler.
                TimeoutBlock timeoutBlock = new TimeoutBlock(context, viewModel, activity, coroutineScope, mainViewModel, isCompact, isDark, 0);
                composer.updateRememberedValue(timeoutBlock);
                timeout = timeoutBlock;
            }
            Function0 onTimeout = (Function0) timeout;
            // The dismiss handler is keyed on the scope, context, view model and the captured
            // onDismiss, so a new onDismiss lambda from the caller replaces the cached one.
            boolean dismissInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(viewModel);
            Function0 onDismiss = this.$onDismiss;
            dismissInvalid = dismissInvalid | composer.changed(onDismiss);
            Object dismiss = composer.rememberedValue();
            if (dismissInvalid || dismiss == empty) {
                dismiss = new ContextAction(coroutineScope, context, viewModel, onDismiss, 0);
                composer.updateRememberedValue(dismiss);
            }
            // Passes null first, then the timestamp and the three cached handlers in click,
            // timeout, dismiss order.
            ComponentsKt.StatusRow(null, timestamp, onClick, onTimeout, (Function0) dismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
