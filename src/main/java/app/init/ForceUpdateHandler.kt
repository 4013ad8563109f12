/*
 * Passes a successful update-info result on to SplashActionLambda. The lambda is built from the
 * splash starter, the update manager, the continuation and the activity, then invoked with the
 * info, and any resume of the continuation happens inside it.
 */
package app.init

import android.app.Activity
import app.splash3.SplashStarter
import app.ui.SplashActionLambda
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.CancellableContinuation

/**
 * The force update check's success step (ConsentInitTask): SplashActionLambda's update kind, which
 * resumes the check with true when an update is forced.
 */
object ForceUpdateHandler {
    fun onSuccess(
        info: AppUpdateInfo,
        manager: AppUpdateManager,
        activity: Activity,
        starter: SplashStarter,
        continuation: CancellableContinuation<Boolean>,
    ) {
        // A new lambda is made for each result. A CancellableContinuation may be resumed only
        // once, so a second resume of the same continuation throws.
        SplashActionLambda(starter, manager, continuation, activity).invoke(info)
    }
}
