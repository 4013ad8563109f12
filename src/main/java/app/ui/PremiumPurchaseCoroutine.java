/*
 * Runs one of several click handlers as a coroutine body, chosen by the kind number fixed at
 * construction. invoke builds a fresh copy through create, carrying over context, activity and
 * kind, then runs invokeSuspend once with Unit. The body never suspends and returns Unit directly.
 * Kinds 0 to 8 pass the context and a fixed string to c_2.F, then call
 * BillingUtils.launchBillingFlow on the activity with a pair of plan strings. Any other kind shows
 * the reward_time_added string as a toast.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.ads.BillingUtils;
import com.example.vpn.MainActivity;
import kotlin.coroutines.Continuation;
import coroutineimpl.SuspendLambda2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.example.vpn.R;

public final class PremiumPurchaseCoroutine extends SuspendLambda2 implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; values 0 to 8 launch billing, and
     * every other value, including negatives, takes the toast branch.
     */
    public final int kind;

    /**
     * Resolves the toast text in the toast branches and is the first argument to c_2.F in the
     * billing branches.
     */
    public final Context context;
    /**
     * Receives the billing flow in kinds 0 to 8 and hosts the toast in the other kinds.
     */
    public final MainActivity activity;

    /**
     * Context-first constructor; create uses it for kinds 0 to 8, while the activity-first
     * constructor below serves kind 9 and the fallback. Both assign the same three fields.
     */
    public PremiumPurchaseCoroutine(Context context, MainActivity mainactivity, Continuation continuation, int i) {
        super(2, continuation);

        kind = i;
        this.context = context;
        activity = mainactivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumPurchaseCoroutine premiumpurchasecoroutine;
        // Copies the captured context, activity and kind into a new instance bound to the given
        // continuation; obj is not read. Kinds 0 to 9 keep their number and any other value
        // becomes 10, which behaves like kind 9 in invokeSuspend. For example, a kind of 12 is
        // copied as 10 and still shows the toast.
        switch (this.kind) {
        case 0:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(context, activity, continuation, 0);
            break;

        case 1:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(context, activity, continuation, 1);
            break;

        case 2:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(context, activity, continuation, 2);
            break;

        case 3:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(context, activity, continuation, 3);
            break;

        case 4:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(context, activity, continuation, 4);
            break;

        case 5:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(context, activity, continuation, 5);
            break;

        case 6:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(context, activity, continuation, 6);
            break;

        case 7:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(context, activity, continuation, 7);
            break;

        case 8:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(context, activity, continuation, 8);
            break;

        case 9:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(activity, context, continuation, 9);
            break;

        default:
            premiumpurchasecoroutine = new PremiumPurchaseCoroutine(activity, context, continuation, 10);
            break;
        }
        return premiumpurchasecoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // Every branch does the same thing: it casts the scope and continuation, makes a fresh
        // copy via create and runs that copy's body with Unit. Tracing kind 7, create yields a new
        // kind-7 instance, and its invokeSuspend launches billing with weekly-base-5 and
        // weekly-ft-5. Because a fresh copy runs on each call, repeated invocations share no
        // coroutine state.
        switch (kind) {
        case 0:
            return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);

        case 1:
            return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);

        case 2:
            return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);

        case 3:
            return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);

        case 4:
            return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);

        case 5:
            return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);

        case 6:
            return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);

        case 7:
            return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);

        case 8:
            return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);

        case 9:
            return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        }
        return ((PremiumPurchaseCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // Each branch hands the incoming result to ImageKt.throwOnFailure before any side effect,
        // then returns Unit without suspending.
        switch (kind) {
        case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            // Kinds 0 to 5 are identical. The c_2.F call comes before launchBillingFlow, so it has
            // already run if the billing call throws.
            com.bumptech.glide.c_2.F(context, "premium_fragment_2_purchase_weekly_clkd");
            BillingUtils.launchBillingFlow(activity, "weekly-base-3", "weekly-50off");
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            com.bumptech.glide.c_2.F(context, "premium_fragment_2_purchase_weekly_clkd");
            BillingUtils.launchBillingFlow(activity, "weekly-base-3", "weekly-50off");
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            com.bumptech.glide.c_2.F(context, "premium_fragment_2_purchase_weekly_clkd");
            BillingUtils.launchBillingFlow(activity, "weekly-base-3", "weekly-50off");
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 3: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            com.bumptech.glide.c_2.F(context, "premium_fragment_2_purchase_weekly_clkd");
            BillingUtils.launchBillingFlow(activity, "weekly-base-3", "weekly-50off");
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 4: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            com.bumptech.glide.c_2.F(context, "premium_fragment_2_purchase_weekly_clkd");
            BillingUtils.launchBillingFlow(activity, "weekly-base-3", "weekly-50off");
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 5: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            com.bumptech.glide.c_2.F(context, "premium_fragment_2_purchase_weekly_clkd");
            BillingUtils.launchBillingFlow(activity, "weekly-base-3", "weekly-50off");
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 6: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            // Kinds 6 and 7 use the weekly-base-5 and weekly-ft-5 pair together with the
            // premium_fragment_3 string.
            com.bumptech.glide.c_2.F(context, "premium_fragment_3_purchase_weekly_clkd");
            BillingUtils.launchBillingFlow(activity, "weekly-base-5", "weekly-ft-5");
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 7: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            com.bumptech.glide.c_2.F(context, "premium_fragment_3_purchase_weekly_clkd");
            BillingUtils.launchBillingFlow(activity, "weekly-base-5", "weekly-ft-5");
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 8: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            // Kind 8 launches the same plan pair as kinds 6 and 7 but passes a premium_fragment_6
            // string.
            com.bumptech.glide.c_2.F(context, "premium_fragment_6_purchase_weekly_clkd");
            BillingUtils.launchBillingFlow(activity, "weekly-base-5", "weekly-ft-5");
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 9: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            // A duration of 0 is Toast.LENGTH_SHORT; the text is resolved through context, while
            // the toast is attached to activity.
            Toast.makeText(activity, context.getString(R.string.reward_time_added), 0).show();
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ImageKt.throwOnFailure(obj);
            // This is the same toast as kind 9; the branch covers kind 10 and any other unmatched
            // value.
            Toast.makeText(activity, context.getString(R.string.reward_time_added), 0).show();
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        }
    }

    /**
     * Activity-first constructor, used by create for kind 9 and the fallback.
     */
    public PremiumPurchaseCoroutine(MainActivity mainactivity, Context context, Continuation continuation, int i) {
        super(2, continuation);

        kind = i;
        activity = mainactivity;
        this.context = context;
    }
}
