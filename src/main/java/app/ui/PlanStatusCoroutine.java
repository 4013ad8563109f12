/*
 * Starts the same plan billing flow as PlanSelectionCoroutine, but only after a check:
 * invokeSuspend first reads purchaseRequested and returns Unit at once if it is false. When it is
 * true, monthlySelected picks the monthly or weekly plan, and the discount picks the 30off, 50off
 * or 70off offer. create and invoke follow the usual suspend-lambda pattern, copying the captured
 * values into a new instance for each run. Variant 0 treats a null discount as the 70off case; any
 * other variant unboxes the discount and needs a non-null value.
 */
package app.ui;

import com.example.vpn.MainActivity;

import app.ads.BillingUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import result.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanStatusCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 selects the body that accepts a null discount; create rebuilds any other value as 1.
     */
    public final int variant;
    public final Integer discount;
    public final MainActivity activity;
    /**
     * Must hold a Boolean; while it is false the block does nothing and no flow starts.
     */
    public final MutableState purchaseRequested;
    public final MutableState monthlySelected;

    public PlanStatusCoroutine(Integer num, MainActivity mainActivity, MutableState mutableState, MutableState mutableState2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.discount = num;
        this.activity = mainActivity;
        this.purchaseRequested = mutableState;
        this.monthlySelected = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Keeps the variant, so the copy runs the same body.
                return new PlanStatusCoroutine(this.discount, this.activity, this.purchaseRequested, this.monthlySelected, continuation, 0);
            default:
                return new PlanStatusCoroutine(this.discount, this.activity, this.purchaseRequested, this.monthlySelected, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Works on a fresh copy from create, with Unit as the resume value.
                return ((PlanStatusCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlanStatusCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        State observableState = this.purchaseRequested;
        State observableState2 = this.monthlySelected;
        MainActivity mainActivity = this.activity;
        Integer num = this.discount;
        switch (i) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                // Checked before the plan or discount is read, so a block started with no request
                // returns without touching either.
                if (!((Boolean) observableState.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                // Example: with monthly true and a null discount, both != tests are true and
                // monthly 70off is chosen; a discount of 30 goes to the else and picks 30off.
                if (((Boolean) observableState2.getValue()).booleanValue()) {
                    if (num == null || num.intValue() != 30) {
                        if (num == null || num.intValue() != 50) {
                            BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-70off");
                        } else {
                            BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-50off");
                        }
                    } else {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-30off");
                    }
                } else if (num == null || num.intValue() != 30) {
                    if (num == null || num.intValue() != 50) {
                        BillingUtils.launchBillingFlow(mainActivity, "weekly-plan", "weekly-70off");
                    } else {
                        BillingUtils.launchBillingFlow(mainActivity, "weekly-plan", "weekly-50off");
                    }
                } else {
                    BillingUtils.launchBillingFlow(mainActivity, "weekly-plan", "weekly-30off");
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                if (!((Boolean) observableState.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                if (((Boolean) observableState2.getValue()).booleanValue()) {
                    // There is no null check in this variant: the discount is unboxed here, so it
                    // must be non-null.
                    if (num.intValue() == 30) {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-30off");
                    } else if (num.intValue() == 50) {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-50off");
                    } else {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-70off");
                    }
                } else if (num.intValue() == 30) {
                    BillingUtils.launchBillingFlow(mainActivity, "weekly-plan", "weekly-30off");
                } else if (num.intValue() == 50) {
                    BillingUtils.launchBillingFlow(mainActivity, "weekly-plan", "weekly-50off");
                } else {
                    BillingUtils.launchBillingFlow(mainActivity, "weekly-plan", "weekly-70off");
                }
                return Unit.INSTANCE;
        }
    }
}
