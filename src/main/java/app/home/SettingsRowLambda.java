/*
 * Compose content lambda that draws the main settings screen through SettingsScreen.drawMainScreen
 * in one of two ways. Variant 0 wraps the captured context, view model and callbacks into four
 * handlers, each cached in a remember slot and rebuilt only when its inputs change. That branch
 * can be skipped when the composer allows it. Variant 1 forwards the callbacks it was given
 * without wrapping or skipping. Both variants share the fields, so $host and $viewModel hold
 * different types depending on which constructor ran.
 */
package app.home;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.paywall.SettingsScreen;
import faq.ui.ActivityCallback;

public final class SettingsRowLambda implements Function2 {
    // 0: builds the callbacks itself, 1: forwards captured callbacks.
    public final int variant;
    /**
     * Holds a Context in variant 0 and a Modifier in variant 1.
     */
    public final Object $host;
    public final Function0 $onBack;
    /**
     * Holds a HomeViewModel in variant 0 and a Function0 in variant 1, where it becomes the last
     * callback.
     */
    public final Object $viewModel;
    public final kotlinx.coroutines.CoroutineScope $navigator;
    public final Function0 $onSave;
    public final Activity $activity;
    public final Function0 $onClose;

    /**
     * The activity and scope are passed to drawMainScreen as they are, without caching.
     */
    public SettingsRowLambda(Context context, Function0 function0, HomeViewModel homeViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, Function0 function02, Activity activity, Function0 function03) {
        variant = 0;
        this.$host = context;
        this.$onBack = function0;
        this.$viewModel = homeViewModel;
        this.$navigator = coroutineScope;
        this.$onSave = function02;
        this.$activity = activity;
        this.$onClose = function03;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                {
                    Context context = (Context) this.$host;
                    HomeViewModel homeViewModel = (HomeViewModel) this.$viewModel;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Four handlers are read from consecutive remember slots in back, click,
                        // save, close order, and must stay in that order for each read to find its
                        // own cached object.
                        boolean backInvalid = composer.changedInstance(context);
                        Function0 onBack = this.$onBack;
                        backInvalid = backInvalid | composer.changed(onBack);
                        Object back = composer.rememberedValue();
                        Object empty = g0.m.a;
                        // The back handler is keyed on the context and onBack, so a new onBack
                        // from the caller replaces it.
                        if (backInvalid || back == empty) {
                            back = new ActivityCallback(context, onBack, 11);
                            composer.updateRememberedValue(back);
                        }
                        Function0 backAction = (Function0) back;
                        boolean clickInvalid = composer.changedInstance(context) | composer.changedInstance(homeViewModel);
                        Object click = composer.rememberedValue();
                        if (clickInvalid || click == empty) {
                            click = new DialogClickAction(context, homeViewModel, 0);
                            composer.updateRememberedValue(click);
                        }
                        Function0 clickAction = (Function0) click;
                        // The save and close handlers are keyed only on the view model and their
                        // own callback, not on the context.
                        boolean saveInvalid = composer.changedInstance(homeViewModel);
                        Function0 onSave = this.$onSave;
                        saveInvalid = saveInvalid | composer.changed(onSave);
                        Object save = composer.rememberedValue();
                        if (saveInvalid || save == empty) {
                            // DismissThenInvoke takes 0 here and 1 for the close handler, with the
                            // same view model.
                            save = new DismissThenInvoke(homeViewModel, onSave, 0);
                            composer.updateRememberedValue(save);
                        }
                        Function0 saveAction = (Function0) save;
                        boolean closeInvalid = composer.changedInstance(homeViewModel);
                        Function0 onClose = this.$onClose;
                        closeInvalid = closeInvalid | composer.changed(onClose);
                        Object close = composer.rememberedValue();
                        if (closeInvalid || close == empty) {
                            close = new DismissThenInvoke(homeViewModel, onClose, 1);
                            composer.updateRememberedValue(close);
                        }
                        Function0 closeAction = (Function0) close;
                        // Passes null first, then the handlers in back, click, navigator, save,
                        // activity, close order.
                        SettingsScreen.drawMainScreen(null, backAction, clickAction, this.$navigator, saveAction, this.$activity, closeAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Variant 1 does not check the change flags; it casts the host to a Modifier
                    // and passes g0.b_2.H(1) as the flags argument.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$host;
                    Function0 lastAction = (Function0) this.$viewModel;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int flags = g0.b_2.H(1);
                    // Arguments go in constructor order, so $onSave lands where variant 0 passes
                    // its click handler, $onClose where it passes the save handler, and the last
                    // callback where it passes the close handler.
                    SettingsScreen.drawMainScreen(modifier, this.$onBack, this.$onSave, this.$navigator, this.$onClose, this.$activity, lastAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The fourth callback is kept in $viewModel, which is where the variant 1 branch reads it
     * back.
     */
    public SettingsRowLambda(androidx.compose.ui.Modifier modifier, Function0 function0, Function0 function02, kotlinx.coroutines.CoroutineScope coroutineScope, Function0 function03, Activity activity, Function0 function04, int n) {
        variant = 1;
        this.$host = modifier;
        this.$onBack = function0;
        this.$onSave = function02;
        this.$navigator = coroutineScope;
        this.$onClose = function03;
        this.$activity = activity;
        this.$viewModel = function04;
    }
}
