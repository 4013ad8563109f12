/*
 * Makes the suspending.SuspendLambda2 base available under the coroutinesupport package, passing
 * arity and continuation straight through.
 */
package coroutinesupport;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda under this name too (see suspending.SuspendLambda2). */
public abstract class SuspendLambda2 extends suspending.SuspendLambda2 {
    public SuspendLambda2(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
