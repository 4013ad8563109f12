/*
 * Callback run after a Remote Config update attempt. Both outcomes log a message, call
 * SdkInitManager.grantRemainingData with the stored preferences, and then resume the waiting
 * continuation with Unit. The suspended caller therefore proceeds whether or not the update
 * worked.
 */
package app.init;

import android.util.Log;
import app.navigation.AppPreferences;
import async.ResumableContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import results.Outcome;
import results.OutcomeCompanion;

public final class RemoteConfigCallback implements Function0 {
    // 0 handles a successful update, anything else a failed one
    public final int variant;
    public final AppPreferences settings;
    public final ResumableContinuation continuation;

    public RemoteConfigCallback(AppPreferences appPreferences, ResumableContinuation resumableContinuation, int i) {
        this.variant = i;
        this.settings = appPreferences;
        this.continuation = resumableContinuation;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ResumableContinuation resumableContinuation = this.continuation;
        AppPreferences appPreferences = this.settings;
        // The branches differ only in log level and message. A failure does not resume the
        // continuation with an exception.
        switch (i) {
            case 0:
                Log.d("SdkInitManager", "Remote Config values updated successfully");
                boolean inProgress = SdkInitManager.sdkInitInProgress;
                // Called before resuming, so grantRemainingData runs before the waiting caller
                // continues, on both paths.
                SdkInitManager.grantRemainingData(appPreferences);
                OutcomeCompanion companion = Outcome.companion;
                resumableContinuation.resumeWith(unit);
                return unit;
            default:
                Log.e("SdkInitManager", "Remote Config initialization failed");
                boolean inProgress2 = SdkInitManager.sdkInitInProgress;
                SdkInitManager.grantRemainingData(appPreferences);
                OutcomeCompanion companion2 = Outcome.companion;
                resumableContinuation.resumeWith(unit);
                return unit;
        }
    }
}
