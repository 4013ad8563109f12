/*
 * Continuation that stores the resume result, sets the sign bit of label, and calls owner.fling
 * again with null, 0 and this same instance.
 */
package app.vpn.connect;

import coroutinesupport.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final FlingHandler owner;
    public int label;
    public Object result;

    public OwnerContinuation(FlingHandler lazyGridState, ContinuationImpl completion) {
        super(completion);
        this.owner = lazyGridState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fling(null, 0.0f, this);
    }

}
