/*
 * Picks a weekly or monthly plan and a discount offer, then asks BillingUtils to start the billing
 * flow. create copies the captured discount, activity and monthlySelected state into a new
 * instance bound to the given continuation. invoke calls create and then invokeSuspend, which does
 * all the work in one step with no suspension point and returns Unit. monthlySelected chooses the
 * monthly or weekly plan ID; a discount of 30 or 50 selects the matching offer, and any other
 * value selects the 70off offer. Variants 0 and 1 share one body, and 2 and 3 share another.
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

public final class PlanSelectionCoroutine extends SuspendLambda implements Function2 {
    /**
     * Copied into every instance that create makes, so a run always uses the same body as the
     * instance it was built from. Variants 0 and 1 accept a null discount; 2 and 3 do not.
     */
    public final int variant;
    public final Integer discount;
    public final MainActivity activity;
    /**
     * Must hold a Boolean; true selects the monthly plan and false the weekly one.
     */
    public final MutableState monthlySelected;

    public PlanSelectionCoroutine(Integer num, MainActivity mainActivity, MutableState mutableState, Continuation continuation, int i) {
        // Arity 2 matches invoke(scope, continuation). The click handler passes a null
        // continuation, and create supplies a real one for each run.
        super(2, continuation);
        this.variant = i;
        this.discount = num;
        this.activity = mainActivity;
        this.monthlySelected = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any value other than 0, 1 or 2 is rebuilt as 3, which runs the same body as 2.
        switch (this.variant) {
            case 0:
                return new PlanSelectionCoroutine(this.discount, this.activity, this.monthlySelected, continuation, 0);
            case 1:
                return new PlanSelectionCoroutine(this.discount, this.activity, this.monthlySelected, continuation, 1);
            case 2:
                return new PlanSelectionCoroutine(this.discount, this.activity, this.monthlySelected, continuation, 2);
            default:
                return new PlanSelectionCoroutine(this.discount, this.activity, this.monthlySelected, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Runs on a fresh copy from create rather than on this instance, with Unit as the
                // resume value.
                return ((PlanSelectionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlanSelectionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PlanSelectionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlanSelectionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        State observableState = this.monthlySelected;
        MainActivity mainActivity = this.activity;
        Integer num = this.discount;
        switch (i) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                // The state is read when the block runs, not when it was created. Example: with
                // monthly true and discount 50, the == 30 test fails, then the != 50 test fails,
                // so the monthly 50off offer is chosen.
                if (((Boolean) observableState.getValue()).booleanValue()) {
                    if (num != null && num.intValue() == 30) {
                        // Only a non-null 30 reaches here; a null discount skips this test and
                        // falls through to 70off.
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-30off");
                    } else if (num == null || num.intValue() != 50) {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-70off");
                    } else {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-50off");
                    }
                } else if (num == null || num.intValue() != 30) {
                    if (num == null || num.intValue() != 50) {
                        // Reached for a null discount or any value other than 30 and 50.
                        BillingUtils.launchBillingFlow(mainActivity, "weekly-plan", "weekly-70off");
                    } else {
                        BillingUtils.launchBillingFlow(mainActivity, "weekly-plan", "weekly-50off");
                    }
                } else {
                    BillingUtils.launchBillingFlow(mainActivity, "weekly-plan", "weekly-30off");
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                if (((Boolean) observableState.getValue()).booleanValue()) {
                    if (num != null && num.intValue() == 30) {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-30off");
                    } else if (num == null || num.intValue() != 50) {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-70off");
                    } else {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-50off");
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
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                if (((Boolean) observableState.getValue()).booleanValue()) {
                    // The discount is unboxed without a null check, so it must be non-null in this
                    // variant. A null throws NullPointerException here instead of picking 70off as
                    // variants 0 and 1 do.
                    if (num.intValue() == 30) {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-30off");
                    } else if (num.intValue() == 50) {
                        BillingUtils.launchBillingFlow(mainActivity, "mothly-plan", "monthly-50off");
                    } else {
                        // Any value other than 30 and 50, for example 40 or 0, picks the 70off
                        // offer.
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
            default:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                if (((Boolean) observableState.getValue()).booleanValue()) {
                    // Same body as variant 2, so this variant also needs a non-null discount.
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
