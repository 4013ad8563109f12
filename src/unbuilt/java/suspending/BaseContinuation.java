/*
 * Gives suspend frames a ContinuationImpl base whose constructor only passes on the completion,
 * the continuation that is resumed when the frame finishes.
 */
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame) under the name its frames extend. */
public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
