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

/**
 * Content lambda shared by several screens; variant decides which composable runs and how the four
 * Object slots are cast.
 */
public final class DialogContentLambda implements Function2 {
    // Selects which composable body this lambda runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Variant 0: confirm dialog; slots hold context, viewModel, state and mainViewModel.
     */
    public DialogContentLambda(HomeViewModel homeViewModel, Context context, g0.Z_2 state, MainViewModel mainViewModel) {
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
                    g0.Z_2 state = (g0.Z_2) this.third;
                    MainViewModel mainViewModel = (MainViewModel) this.fourth;
                    g0.r_2 composer = (g0.r_2) object;
                    int changed = (Integer) object2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        boolean confirmInvalid = composer.h(context) | composer.h(homeViewModel);
                        Object confirm = composer.P();
                        g0.U_2 empty = g0.m.a;
                        if (confirmInvalid || confirm == empty) {
                            confirm = new DialogClickAction(context, homeViewModel, 23);
                            composer.m0(confirm);
                        }
                        Function0 onConfirm = (Function0) confirm;
                        // State is keyed with f while the others use h; all four are captured by
                        // the action, so any change rebuilds it.
                        boolean actionInvalid = composer.h(homeViewModel) | composer.h(context) | composer.f(state) | composer.h(mainViewModel);
                        Object action = composer.P();
                        if (actionInvalid || action == empty) {
                            action = new ContextAction(homeViewModel, context, state, mainViewModel);
                            composer.m0(action);
                        }
                        Function0 onAction = (Function0) action;
                        boolean dismissInvalid = composer.h(context) | composer.h(homeViewModel);
                        Object dismiss = composer.P();
                        if (dismissInvalid || dismiss == empty) {
                            dismiss = new DialogClickAction(context, homeViewModel, 24);
                            composer.m0(dismiss);
                        }
                        // The false first argument and trailing 1 are passed to drawConfirmDialog
                        // unchanged.
                        SettingsScreen.drawConfirmDialog(false, onConfirm, onAction, (Function0) dismiss, composer, 0, 1);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 stores the modifier in second and the context in first, the
                    // reverse of the constructor's parameter order.
                    s0.p_2 modifier = (s0.p_2) this.second;
                    t9.D_2 coroutineScope = (t9.D_2) this.third;
                    Context context = (Context) this.first;
                    Function0 function0 = (Function0) this.fourth;
                    g0.r_2 composer = (g0.r_2) object;
                    // Variants 1 to 4 call their composable directly, without a skip check, using
                    // fixed flags.
                    MainContentKt.MainContent(modifier, coroutineScope, context, function0, composer, g0.b_2.H(7));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    L.b_2 firstArgument = (L.b_2) this.first;
                    L0.a_2 secondArgument = (L0.a_2) this.second;
                    Function0 function0 = (Function0) this.third;
                    Function0 function02 = (Function0) this.fourth;
                    g0.r_2 composer = (g0.r_2) object;
                    OnboardingScreenKt.OnboardingScreen(firstArgument, secondArgument, function0, function02, composer, g0.b_2.H(49));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 function0 = (Function0) this.first;
                    s0.p_2 modifier = (s0.p_2) this.second;
                    K.H_2 thirdArgument = (K.H_2) this.third;
                    K.y_2 fourthArgument = (K.y_2) this.fourth;
                    g0.r_2 composer = (g0.r_2) object;
                    K.A_2.a(function0, modifier, thirdArgument, fourthArgument, composer, g0.b_2.H(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    s0.p_2 modifier = (s0.p_2) this.first;
                    // Variant 4 keeps the mainViewModel in fourth and the two callbacks in second
                    // and third.
                    MainViewModel mainViewModel = (MainViewModel) this.fourth;
                    Function0 onDismiss = (Function0) this.second;
                    Function0 onPurchase = (Function0) this.third;
                    g0.r_2 composer = (g0.r_2) object;
                    ServerScreenComponents.showPremiumSheet(modifier, mainViewModel, onDismiss, onPurchase, composer, g0.b_2.H(1));
                    return Unit.INSTANCE;
                }
            // Every variant above 4 is treated as the help navigation body built by the Context
            // and NotificationWorker constructor.
            default:
                {
                    Context context = (Context) this.first;
                    NotificationWorker notificationWorker = (NotificationWorker) this.second;
                    Function0 helpAction = (Function0) this.fourth;
                    g0.Z_2 showHelp = (g0.Z_2) this.third;
                    g0.r_2 composer = (g0.r_2) object;
                    int changed = (Integer) object2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The tracker is keyed only on context even though it also captures
                        // showHelp, so a new showHelp alone keeps the old tracker.
                        boolean trackerInvalid = composer.h(context);
                        Object tracker = composer.P();
                        g0.U_2 empty = g0.m.a;
                        if (trackerInvalid || tracker == empty) {
                            tracker = new DialogEventTracker(context, showHelp, 10);
                            composer.m0(tracker);
                        }
                        Function0 onTrack = (Function0) tracker;
                        boolean actionInvalid = composer.h(context) | composer.h(notificationWorker) | composer.f(helpAction);
                        Object action = composer.P();
                        if (actionInvalid || action == empty) {
                            action = new ContextAction(context, notificationWorker, helpAction, showHelp);
                            composer.m0(action);
                        }
                        ComponentsKt.NavigationButtons(null, onTrack, (Function0) action, composer, 0, 1);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Creates variant 5; the callback goes in fourth and the state in third, matching the casts in
     * the default branch.
     */
    public DialogContentLambda(Context context, NotificationWorker notificationWorker, Function0 function0, g0.Z_2 state) {
        variant = 5;
        this.first = context;
        this.second = notificationWorker;
        this.fourth = function0;
        this.third = state;
    }

    /**
     * General constructor: the caller chooses the variant and must put each argument in the slot
     * that variant casts; n is ignored.
     */
    public DialogContentLambda(Object first, Object second, Object third, Object fourth, int n, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Creates variant 1; n is ignored.
     */
    public DialogContentLambda(s0.p_2 modifier, t9.D_2 coroutineScope, Context context, Function0 function0, int n) {
        variant = 1;
        this.second = modifier;
        this.third = coroutineScope;
        this.first = context;
        this.fourth = function0;
    }

    /**
     * Creates variant 4; n is ignored.
     */
    public DialogContentLambda(s0.p_2 modifier, MainViewModel mainViewModel, Function0 function0, Function0 function02, int n) {
        variant = 4;
        this.first = modifier;
        this.fourth = mainViewModel;
        this.second = function0;
        this.third = function02;
    }
}
