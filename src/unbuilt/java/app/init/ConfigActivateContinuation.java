/*
 * Continuation frame for SdkInitManager.initAppOpenAds. On resume it stores the result, sets the
 * top bit of label, and calls initAppOpenAds again with itself as the frame.
 */
package app.init;

import kotlin.coroutines.Continuation;
import suspending.BaseContinuation;

public final class ConfigActivateContinuation extends BaseContinuation {
        public Object result;
        public int label;

        public ConfigActivateContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            boolean inProgress = SdkInitManager.sdkInitInProgress;
            return SdkInitManager.initAppOpenAds(null, this);
        }
    }
