/*
 * Passes arity and continuation straight to SuspendLambda2 and adds nothing, so subclasses behave
 * exactly as SuspendLambda2 subclasses.
 */
package c9;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda2;

/** Kotlin's SuspendLambda under its short name: the base of the decompiled suspend lambdas. */
public abstract class i_2 extends SuspendLambda2 {
    public i_2(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
