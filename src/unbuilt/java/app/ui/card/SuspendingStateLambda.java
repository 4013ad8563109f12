/*
 * Runs a fixed action on a stored x0.q_2 controller as a two-argument suspending lambda: invoke
 * builds a fresh copy through create, then runs that copy's invokeSuspend. Each copy carries the
 * kind value, but the ten branches of each method all do the same thing, so kind does not change
 * the outcome. The work finishes in one step: invokeSuspend calls b.b_2.Q on the incoming result,
 * then x0.q_2.b on the controller, and returns Unit.INSTANCE.
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendingStateLambda extends c9.i_2 implements Function2 {
    /**
     * Every copy made through create receives this same reference.
     */
    public final x0.q_2 controller;
    /** Identifies the call site; every variant performs the same work. */
    public final int kind;

    /**
     * The super call stores the arity of 2 and the continuation; the fields are assigned after it.
     */
    public SuspendingStateLambda(x0.q_2 controller, a9.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * Ignores value and builds a new instance bound to the given continuation, keeping controller
     * and kind. Kinds 0 to 8 are copied exactly. Any other kind, such as 12 or -3, is copied as 9,
     * which behaves the same because every branch of invokeSuspend is identical.
     */
    @Override
    public final a9.Continuation create(Object value, a9.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendingStateLambda(this.controller, continuation, 0);
            case 1:
                return new SuspendingStateLambda(this.controller, continuation, 1);
            case 2:
                return new SuspendingStateLambda(this.controller, continuation, 2);
            case 3:
                return new SuspendingStateLambda(this.controller, continuation, 3);
            case 4:
                return new SuspendingStateLambda(this.controller, continuation, 4);
            case 5:
                return new SuspendingStateLambda(this.controller, continuation, 5);
            case 6:
                return new SuspendingStateLambda(this.controller, continuation, 6);
            case 7:
                return new SuspendingStateLambda(this.controller, continuation, 7);
            case 8:
                return new SuspendingStateLambda(this.controller, continuation, 8);
            default:
                return new SuspendingStateLambda(this.controller, continuation, 9);
        }
    }

    /**
     * scope is cast to t9.D_2 and continuation to a9.Continuation before create is called, so
     * arguments of other types throw ClassCastException. The result of create is cast back to
     * SuspendingStateLambda, which holds because create returns only that type. Unless something
     * throws, the value returned is Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((SuspendingStateLambda) create((t9.D_2) scope, (a9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendingStateLambda) create((t9.D_2) scope, (a9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendingStateLambda) create((t9.D_2) scope, (a9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendingStateLambda) create((t9.D_2) scope, (a9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendingStateLambda) create((t9.D_2) scope, (a9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendingStateLambda) create((t9.D_2) scope, (a9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendingStateLambda) create((t9.D_2) scope, (a9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendingStateLambda) create((t9.D_2) scope, (a9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendingStateLambda) create((t9.D_2) scope, (a9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendingStateLambda) create((t9.D_2) scope, (a9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * COROUTINE_SUSPENDED is read into a local but never returned, so this body never reports
     * suspension. b.b_2.Q(result) runs before the controller is touched, so if it throws, x0.q_2.b
     * is not called.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                b9.CoroutineSingletons coroutineSingletons = b9.CoroutineSingletons.COROUTINE_SUSPENDED;
                b.b_2.Q(result);
                x0.q_2.b(this.controller);
                return Unit.INSTANCE;
            case 1:
                b9.CoroutineSingletons coroutineSingletons2 = b9.CoroutineSingletons.COROUTINE_SUSPENDED;
                b.b_2.Q(result);
                x0.q_2.b(this.controller);
                return Unit.INSTANCE;
            case 2:
                b9.CoroutineSingletons coroutineSingletons3 = b9.CoroutineSingletons.COROUTINE_SUSPENDED;
                b.b_2.Q(result);
                x0.q_2.b(this.controller);
                return Unit.INSTANCE;
            case 3:
                b9.CoroutineSingletons coroutineSingletons4 = b9.CoroutineSingletons.COROUTINE_SUSPENDED;
                b.b_2.Q(result);
                x0.q_2.b(this.controller);
                return Unit.INSTANCE;
            case 4:
                b9.CoroutineSingletons coroutineSingletons5 = b9.CoroutineSingletons.COROUTINE_SUSPENDED;
                b.b_2.Q(result);
                x0.q_2.b(this.controller);
                return Unit.INSTANCE;
            case 5:
                b9.CoroutineSingletons coroutineSingletons6 = b9.CoroutineSingletons.COROUTINE_SUSPENDED;
                b.b_2.Q(result);
                x0.q_2.b(this.controller);
                return Unit.INSTANCE;
            case 6:
                b9.CoroutineSingletons coroutineSingletons7 = b9.CoroutineSingletons.COROUTINE_SUSPENDED;
                b.b_2.Q(result);
                x0.q_2.b(this.controller);
                return Unit.INSTANCE;
            case 7:
                b9.CoroutineSingletons coroutineSingletons8 = b9.CoroutineSingletons.COROUTINE_SUSPENDED;
                b.b_2.Q(result);
                x0.q_2.b(this.controller);
                return Unit.INSTANCE;
            case 8:
                b9.CoroutineSingletons coroutineSingletons9 = b9.CoroutineSingletons.COROUTINE_SUSPENDED;
                b.b_2.Q(result);
                x0.q_2.b(this.controller);
                return Unit.INSTANCE;
            default:
                b9.CoroutineSingletons coroutineSingletons10 = b9.CoroutineSingletons.COROUTINE_SUSPENDED;
                b.b_2.Q(result);
                // This branch serves kind 9 and any kind passed to the constructor outside 0 to 8.
                x0.q_2.b(this.controller);
                return Unit.INSTANCE;
        }
    }
}
