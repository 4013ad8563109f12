/*
 * Handles the result of an update-info request. When Play reports an update that is available and
 * allowed as IMMEDIATE, it starts the immediate update flow over the given activity; otherwise it
 * does nothing.
 */
package updateflow

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** The home screen's update check (HomeScreenAction kind 1): an available update starts Play's update flow. */
class UpdateInfoHandler(private val manager: AppUpdateManager, private val activity: Activity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The cast throws if the result isn't an AppUpdateInfo.
        val info = result as AppUpdateInfo
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            manager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
        }
    }
}
