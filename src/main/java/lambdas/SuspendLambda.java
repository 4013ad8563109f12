/*
 * Abstract pass-through: arity and continuation go unchanged to SuspendLambda2, which holds all
 * the behaviour.
 */
package lambdas;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda under this name too (see suspending.SuspendLambda2). */
public abstract class SuspendLambda extends suspending.SuspendLambda2 {
    public SuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
