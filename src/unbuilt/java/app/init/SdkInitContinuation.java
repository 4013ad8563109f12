/*
 * Continuation frame for SdkInitManager.initFirebaseMessaging. On resume it stores the result,
 * sets the top bit of label, and calls initFirebaseMessaging again with itself as the frame.
 */
package app.init;

import kotlin.coroutines.Continuation;
import suspending.BaseContinuation;

public final class SdkInitContinuation extends BaseContinuation {
        public Object result;
        public int label;

        public SdkInitContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            boolean inProgress = SdkInitManager.sdkInitInProgress;
            return SdkInitManager.initFirebaseMessaging(null, this);
        }
    }
