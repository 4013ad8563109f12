/*
 * A two-argument suspend lambda that, when run, copies the current String value of a MutableState
 * into an AppPreferences target and finishes with Unit. Each invoke builds a fresh instance
 * through create, bound to the continuation it receives, and runs that instance's body at once, so
 * it never suspends. The kind field selects a branch in each method, and every branch does the
 * same work. Callers must keep a String, or null, in the source state.
 */
package app.language.ui;

import app.navigation.AppPreferences;

import app.util3.ImageKt;

import kotlin.coroutines.Continuation;

import coroutinesupport.SuspendLambda2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.MutableState;
import runtime.ObservableState;

public final class PostValueCoroutine extends SuspendLambda2 implements Function2 {
    public final int kind;
    public final AppPreferences target;
    public final MutableState source;

    /**
     * The continuation goes to the superclass together with arity 2; kind is kept so that copies
     * made by create pick the same branch.
     */
    public PostValueCoroutine(AppPreferences appPreferences, MutableState layoutDirection, Continuation layoutDirection2, int kind) {
        super(2, layoutDirection2);
        this.kind = kind;
        this.target = appPreferences;
        this.source = layoutDirection;
    }

    @Override
    public final Continuation create(Object source, Continuation preferences) {
        switch (this.kind) {
            case 0:
                return new PostValueCoroutine(this.target, this.source, preferences, 0);
            default:
                return new PostValueCoroutine(this.target, this.source, preferences, 1);
        }
    }

    @Override
    public final Object invoke(Object target, Object source) {
        switch (this.kind) {
            case 0:
                return ((PostValueCoroutine) create(target, (Continuation) source)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PostValueCoroutine) create(target, (Continuation) source)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ObservableState state = this.source;
        // Both branches first pass the resume result to ImageKt.rethrowIfFailed and only then
        // write to the target, so the write is reached only if that call returns normally.
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.rethrowIfFailed(result);
                // A non-String value in the state throws ClassCastException here, before the
                // target is touched.
                this.target.setValue((String) state.getValue());
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ImageKt.rethrowIfFailed(result);
                this.target.setValue((String) state.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
