/*
 * Coroutine body that applies a consent flag in one of three ways, chosen by variant. Variants 0
 * and 1 pass the stored flag to a Function1 target. Variant 2 takes a Boolean argument and clears
 * a FlagHolder's state flag when that argument is false. Callers use invoke, which builds a fresh
 * copy through create and runs it once; none of the bodies suspends.
 */
package app.init;

import app.splash2.FlagHolder;
import kotlinx.coroutines.CoroutineScope;
import common.ImageKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda2;

public final class ConsentFlagCoroutine extends SuspendLambda2 implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final Object target;
    /**
     * For variants 0 and 1 this is set by the constructor. For variant 2 it stays false until
     * create copies in the Boolean argument.
     */
    public boolean flag;

    /**
     * Always produces variant 2 with a FlagHolder target, and leaves flag false until create sets
     * it.
     */
    public ConsentFlagCoroutine(FlagHolder flagHolder, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.target = flagHolder;
    }

    /**
     * Variants 0 and 1 copy target and flag and ignore obj. Any other variant treats obj as a
     * Boolean: for example, create(Boolean.TRUE, c) yields a copy whose flag is true. Only these
     * copies ever run a body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ConsentFlagCoroutine((Function1) this.target, this.flag, continuation, 0);
            case 1:
                return new ConsentFlagCoroutine((Function1) this.target, this.flag, continuation, 1);
            default:
                ConsentFlagCoroutine consentFlagCoroutine = new ConsentFlagCoroutine((FlagHolder) this.target, continuation);
                consentFlagCoroutine.flag = ((Boolean) obj).booleanValue();
                return consentFlagCoroutine;
        }
    }

    /**
     * Variant 2 expects a Boolean as the first argument, while variants 0 and 1 cast it to
     * CoroutineScope, so the wrong kind throws ClassCastException. Every branch runs a fresh copy
     * once with Unit and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ConsentFlagCoroutine consentFlagCoroutine = (ConsentFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                consentFlagCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                ConsentFlagCoroutine consentFlagCoroutine2 = (ConsentFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                consentFlagCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                boolean b = ((Boolean) obj).booleanValue();
                ConsentFlagCoroutine consentFlagCoroutine3 = (ConsentFlagCoroutine) create(Boolean.valueOf(b), (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                consentFlagCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    /**
     * Every branch returns Unit directly.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                ((Function1) this.target).invoke(Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                ((Function1) this.target).invoke(Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.throwOnFailure(obj);
                // Only a false value writes anything, setting the holder's state flag to false. A
                // true value leaves the current value, so true arriving after false keeps it
                // false.
                if (!this.flag) {
                    ((FlagHolder) this.target).state.flag.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for variants 0 and 1, where the target must be a Function1 that is invoked with the
     * flag.
     */
    public ConsentFlagCoroutine(Function1 function1, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = function1;
        this.flag = z;
    }
}
