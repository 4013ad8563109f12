/*
 * Runs one of six purchase-listener setups as a coroutine body, chosen by label. invoke makes a
 * fresh copy through create, carrying context, action and label onto the new continuation, and
 * runs invokeSuspend on that copy with Unit. invokeSuspend hands result to
 * ImageKt.rethrowIfFailed, calls com.bumptech.glide.c_2.H with the context and a per-variant tag
 * when any of five AppUtils time-zone checks is true, then replaces the static
 * MainActivity.purchaseListener with a listener that wraps action. The body has no suspension
 * point and returns Unit.
 */
package app.ui;

import android.content.Context;

import app.contextmenu.PurchaseSuccessHandler;
import app.holder.TaskHolder;
import app.holder.TypedWrapper;
import result.ImageKt;
import com.example.vpn.MainActivity;
import com.example.vpn.domain.model.PurchaseListener;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda2;
import app.init.AppUtils;

public final class PremiumCoroutine extends SuspendLambda2 implements Function2 {
    /**
     * Passed to c_2.H in the time-zone branch and not used otherwise.
     */
    public final Context context;
    /**
     * Not called here; it is handed to the listener each variant installs.
     */
    public final Function0 action;
    /**
     * Selects the variant: 0 to 4 each have their own branch, and any other value takes the
     * default branch.
     */
    public final int label;

    public PremiumCoroutine(Context context, Function0 action, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.context = context;
        this.action = action;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        Function0 action = this.action;
        switch (label) {
            case 0: {
                    return new PremiumCoroutine(context, action, continuation, 0);
                
            }
            case 1: {
                    return new PremiumCoroutine(context, action, continuation, 1);
                
            }
            case 2: {
                    return new PremiumCoroutine(context, action, continuation, 2);
                
            }
            case 3: {
                    return new PremiumCoroutine(context, action, continuation, 3);
                
            }
            case 4: {
                    return new PremiumCoroutine(context, action, continuation, 4);
                
            }
            default: {
                    return new PremiumCoroutine(context, action, continuation, 5);
                
            }
        }
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        switch (label) {
            case 0: {
                    return ((PremiumCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                
            }
            case 1: {
                    return ((PremiumCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                
            }
            case 2: {
                    return ((PremiumCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                
            }
            case 3: {
                    return ((PremiumCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                
            }
            case 4: {
                    return ((PremiumCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                
            }
            default: {
                    return ((PremiumCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                
            }
        }
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ImageKt.rethrowIfFailed(result);
                    // The || chain stops at the first true check; the listener swap below runs
                    // whether or not any check is true.
                    if (AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()) {
                        com.bumptech.glide.c_2.H(context, "premium_fragment_1");
                    }
                    PurchaseListener previousListener = MainActivity.purchaseListener;
                    // MainActivity.purchaseListener is static and replaced unconditionally, so
                    // when several variants run in turn the last one holds the listener; label 0
                    // installs PurchaseCallback2 with kind 0.
                    MainActivity.purchaseListener = new PurchaseCallback2(action, 0);
                    return Unit.INSTANCE;
                
            }
            // Label 1 passes tag premium_fragment_3 and installs a TaskHolder built with action
            // and 10.
            case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ImageKt.rethrowIfFailed(result);
                    if (AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()) {
                        com.bumptech.glide.c_2.H(context, "premium_fragment_3");
                    }
                    PurchaseListener previousListener = MainActivity.purchaseListener;
                    MainActivity.purchaseListener = new TaskHolder(action, 10);
                    return Unit.INSTANCE;
                
            }
            // Label 2 passes tag premium_fragment_4 and installs a TypedWrapper built with action
            // and 7.
            case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ImageKt.rethrowIfFailed(result);
                    if (AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()) {
                        com.bumptech.glide.c_2.H(context, "premium_fragment_4");
                    }
                    PurchaseListener previousListener = MainActivity.purchaseListener;
                    MainActivity.purchaseListener = new TypedWrapper(action, 7);
                    return Unit.INSTANCE;
                
            }
            // Label 3 passes tag premium_fragment_5 and installs a PurchaseCallback built with
            // action and 1.
            case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ImageKt.rethrowIfFailed(result);
                    if (AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()) {
                        com.bumptech.glide.c_2.H(context, "premium_fragment_5");
                    }
                    PurchaseListener previousListener = MainActivity.purchaseListener;
                    MainActivity.purchaseListener = new PurchaseCallback(action, 1);
                    return Unit.INSTANCE;
                
            }
            // Label 4 passes tag premium_fragment_6 and installs PurchaseCallback2 with kind 1,
            // which PurchaseCallback2 treats the same as kind 0.
            case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ImageKt.rethrowIfFailed(result);
                    if (AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()) {
                        com.bumptech.glide.c_2.H(context, "premium_fragment_6");
                    }
                    PurchaseListener previousListener = MainActivity.purchaseListener;
                    MainActivity.purchaseListener = new PurchaseCallback2(action, 1);
                    return Unit.INSTANCE;
                
            }
            // Every other label reuses tag premium_fragment_6 from label 4 but installs a
            // PurchaseSuccessHandler built with action and 3.
            default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ImageKt.rethrowIfFailed(result);
                    if (AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()) {
                        com.bumptech.glide.c_2.H(context, "premium_fragment_6");
                    }
                    PurchaseListener previousListener = MainActivity.purchaseListener;
                    MainActivity.purchaseListener = new PurchaseSuccessHandler(action, 3);
                    return Unit.INSTANCE;
                
            }
        }
    }
}
