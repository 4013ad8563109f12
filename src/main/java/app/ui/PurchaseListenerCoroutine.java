/*
 * Suspend block with four behaviours chosen by variant and no suspension point. Variant 0 installs
 * a PurchaseCallback that wraps the captured function as the static MainActivity.purchaseListener.
 * Variant 3, or any value above 2, installs a PurchaseSuccessHandler around the function instead,
 * and variants 1 and 2 just run the function once. The listener is one static slot, so whichever
 * install runs last replaces the earlier listener. create and invoke copy the function into a
 * fresh instance for each run, as the other coroutine blocks do.
 */
package app.ui;

import com.example.vpn.MainActivity;
import com.example.vpn.domain.model.PurchaseListener;

import app.contextmenu.PurchaseSuccessHandler;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import result.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PurchaseListenerCoroutine extends SuspendLambda implements Function2 {
    public final int variant;
    /**
     * When it is installed as a listener, the function runs later on purchase success, not while
     * this block runs.
     */
    public final Function0 callback;

    public PurchaseListenerCoroutine(Function0 function, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.callback = function;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any value other than 0, 1 or 2 becomes 3.
        switch (this.variant) {
            case 0:
                return new PurchaseListenerCoroutine(this.callback, continuation, 0);
            case 1:
                return new PurchaseListenerCoroutine(this.callback, continuation, 1);
            case 2:
                return new PurchaseListenerCoroutine(this.callback, continuation, 2);
            default:
                return new PurchaseListenerCoroutine(this.callback, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Runs on a fresh copy from create, with Unit as the resume value.
                return ((PurchaseListenerCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PurchaseListenerCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PurchaseListenerCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PurchaseListenerCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function0 function = this.callback;
        switch (this.variant) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                PurchaseListener previous = MainActivity.purchaseListener;
                // Overwrites the shared static listener, so a later success logs a line and then
                // runs the function.
                MainActivity.purchaseListener = new PurchaseCallback(function, 0);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                // The function is called once, right away, and its result is discarded.
                function.invoke();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                function.invoke();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                PurchaseListener previous2 = MainActivity.purchaseListener;
                // Replaces the static listener in the same way, but with a PurchaseSuccessHandler
                // built with variant 1 around the same function.
                MainActivity.purchaseListener = new PurchaseSuccessHandler(function, 1);
                return Unit.INSTANCE;
        }
    }
}
