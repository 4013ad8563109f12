/*
 * An abstract base for suspend lambdas: a ContinuationImpl that also reports its arity and renders
 * itself as a lambda when it has no completion.
 */
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled lambdas extend, with
 * its members (arity, lambda toString). It implements FunctionBase raw, as the lambdas implement
 * Function2 raw: javac refuses a class that extends SuspendLambda (FunctionBase&lt;Object&gt;) and
 * implements raw Function2.
 */
public abstract class SuspendLambda2 extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendLambda2(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // With no completion the object is the lambda itself, so it prints like a lambda; once
        // bound to a completion, it prints as a continuation.
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
