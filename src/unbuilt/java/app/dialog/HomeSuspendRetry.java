package app.dialog;

import C2.F_2;

/**
 * Continuation that records the resumed result and flags its label before re-entering the handler
 * with itself.
 */
public final class HomeSuspendRetry extends c9.c_2 {
    public Object result;
    public int label;
    public final F_2 handler;

    public HomeSuspendRetry(F_2 homeSuspendHandler, a9.c_2 continuation) {
        super(continuation);
        this.handler = homeSuspendHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the handler that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.handler.b(null, this);
    }
}
