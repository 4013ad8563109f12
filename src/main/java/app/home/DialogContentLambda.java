/*
 * Compose content lambda that keeps its captured values in four untyped slots and, on invoke,
 * casts them back according to variant. It draws one of six bodies: a confirm dialog (0), the main
 * content (1), the onboarding screen (2), a call to K.A_2.a (3), a premium sheet (4), or
 * navigation buttons (5 or any other value). Each typed constructor fixes the variant and the slot
 * each argument lands in, and the matching branch reads those same slots. A constructor and its
 * branch must therefore change together. Variants 0 and 5 cache their click handlers in remember
 * slots and can be skipped; variants 1 to 4 always forward straight to their composable.
 */
package app.home;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.main.MainContentKt;
import app.navigation2.MainViewModel;
import app.onboarding.OnboardingScreenKt;
import app.paywall.SettingsScreen;
import app.servers.ui.DialogEventTracker;
import app.servers.ui.ServerScreenComponents;
import app.tunnel.ui.NotificationWorker;
import app.ui.card.ComponentsKt;

public final class DialogContentLambda implements Function2 {
    // Selects which composable body this lambda runs.
    public final int variant;
    /**
     * The meaning of each slot depends on variant: in variant 1 first holds a Context and second a
     * Modifier, while in variant 4 first holds the Modifier.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The context goes to first and the view model to second, the reverse of the parameter order,
     * matching the casts in the case 0 branch.
     */
    public DialogContentLambda(HomeViewModel homeViewModel, Context context, androidx.compose.runtime.MutableState state, MainViewModel mainViewModel) {
        variant = 0;
        this.first = context;
        this.second = homeViewModel;
        this.third = state;
        this.fourth = mainViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                {
                    Context context = (Context) this.first;
                    HomeViewModel homeViewModel = (HomeViewModel) this.second;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.third;
                    MainViewModel mainViewModel = (MainViewModel) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The three handlers occupy consecutive remember slots read in confirm,
                        // action, dismiss order; reordering them would give each read another
                        // handler's cached object.
                        boolean confirmInvalid = composer.changedInstance(context) | composer.changedInstance(homeViewModel);
                        Object confirm = composer.rememberedValue();
                        Object empty = g0.m.a;
                        if (confirmInvalid || confirm == empty) {
                            confirm = new DialogClickAction(context, homeViewModel, 23);
                            composer.updateRememberedValue(confirm);
                        }
                        Function0 onConfirm = (Function0) confirm;
                        // The action handler is keyed on all four captured values, with the state
                        // compared by changed rather than changedInstance.
                        boolean actionInvalid = composer.changedInstance(homeViewModel) | composer.changedInstance(context) | composer.changed(state) | composer.changedInstance(mainViewModel);
                        Object action = composer.rememberedValue();
                        if (actionInvalid || action == empty) {
                            action = new ContextAction(homeViewModel, context, state, mainViewModel);
                            composer.updateRememberedValue(action);
                        }
                        Function0 onAction = (Function0) action;
                        boolean dismissInvalid = composer.changedInstance(context) | composer.changedInstance(homeViewModel);
                        Object dismiss = composer.rememberedValue();
                        if (dismissInvalid || dismiss == empty) {
                            dismiss = new DialogClickAction(context, homeViewModel, 24);
                            composer.updateRememberedValue(dismiss);
                        }
                        // Passes false first, then the handlers in confirm, action, dismiss order.
                        SettingsScreen.drawConfirmDialog(false, onConfirm, onAction, (Function0) dismiss, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variants 1 to 4 do not check the change flags or skip; they cast the slots
                    // and forward them, passing g0.b_2.H with a fixed number as the last argument.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.third;
                    Context context = (Context) this.first;
                    Function0 function0 = (Function0) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    MainContentKt.MainContent(modifier, coroutineScope, context, function0, composer, g0.b_2.H(7));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // No typed constructor sets variant 2 or 3, so these come from the
                    // six-argument constructor, which must receive a PagerState, a
                    // NestedScrollConnection and two Function0 values in exactly this slot order.
                    androidx.compose.foundation.pager.PagerState firstArgument = (androidx.compose.foundation.pager.PagerState) this.first;
                    androidx.compose.ui.input.nestedscroll.NestedScrollConnection secondArgument = (androidx.compose.ui.input.nestedscroll.NestedScrollConnection) this.second;
                    Function0 function0 = (Function0) this.third;
                    Function0 function02 = (Function0) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    OnboardingScreenKt.OnboardingScreen(firstArgument, secondArgument, function0, function02, composer, g0.b_2.H(49));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 function0 = (Function0) this.first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                    androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState thirdArgument = (androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState) this.third;
                    androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy fourthArgument = (androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    K.A_2.a(function0, modifier, thirdArgument, fourthArgument, composer, g0.b_2.H(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The MainViewModel sits in fourth and the two callbacks in second and third,
                    // as the variant 4 constructor stores them.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    MainViewModel mainViewModel = (MainViewModel) this.fourth;
                    Function0 onDismiss = (Function0) this.second;
                    Function0 onPurchase = (Function0) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    ServerScreenComponents.showPremiumSheet(modifier, mainViewModel, onDismiss, onPurchase, composer, g0.b_2.H(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) this.first;
                    NotificationWorker notificationWorker = (NotificationWorker) this.second;
                    Function0 helpAction = (Function0) this.fourth;
                    androidx.compose.runtime.MutableState showHelp = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The tracker is keyed on the context alone, while the action below is
                        // keyed on the context, the worker and helpAction; both capture showHelp.
                        boolean trackerInvalid = composer.changedInstance(context);
                        Object tracker = composer.rememberedValue();
                        Object empty = g0.m.a;
                        if (trackerInvalid || tracker == empty) {
                            tracker = new DialogEventTracker(context, showHelp, 10);
                            composer.updateRememberedValue(tracker);
                        }
                        Function0 onTrack = (Function0) tracker;
                        boolean actionInvalid = composer.changedInstance(context) | composer.changedInstance(notificationWorker) | composer.changed(helpAction);
                        Object action = composer.rememberedValue();
                        if (actionInvalid || action == empty) {
                            action = new ContextAction(context, notificationWorker, helpAction, showHelp);
                            composer.updateRememberedValue(action);
                        }
                        ComponentsKt.NavigationButtons(null, onTrack, (Function0) action, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the function in fourth and the state in third, opposite to the parameter order, as
     * the default branch expects.
     */
    public DialogContentLambda(Context context, NotificationWorker notificationWorker, Function0 function0, androidx.compose.runtime.MutableState state) {
        variant = 5;
        this.first = context;
        this.second = notificationWorker;
        this.fourth = function0;
        this.third = state;
    }

    /**
     * Takes the variant directly and stores the four slots in order; the caller must pass values
     * whose types match the casts in the chosen branch, or invoke throws ClassCastException.
     */
    public DialogContentLambda(Object first, Object second, Object third, Object fourth, int n, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The modifier goes to second and the context to first, matching the reads in case 1.
     */
    public DialogContentLambda(androidx.compose.ui.Modifier modifier, kotlinx.coroutines.CoroutineScope coroutineScope, Context context, Function0 function0, int n) {
        variant = 1;
        this.second = modifier;
        this.third = coroutineScope;
        this.first = context;
        this.fourth = function0;
    }

    public DialogContentLambda(androidx.compose.ui.Modifier modifier, MainViewModel mainViewModel, Function0 function0, Function0 function02, int n) {
        variant = 4;
        this.first = modifier;
        this.fourth = mainViewModel;
        this.second = function0;
        this.third = function02;
    }
}
