/*
 * Holds one shared AppUpdateOptions for the immediate flow, which init rebuilds and returns.
 */
package app.common

import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

/** The update options the force update check asks about: the immediate (forced) flow. */
object UpdateState {
    var options: AppUpdateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)

    /** AppUpdateOptions.defaultOptions(IMMEDIATE), as isUpdateTypeAllowed(IMMEDIATE) builds it. */
    @JvmStatic
    fun init(): AppUpdateOptions {
        // A fresh object replaces whatever was assigned to options before.
        options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
        return options
    }
}
