/*
 * One factory call: it builds Play's AppUpdateManager for a context, and each call returns
 * whatever the factory gives.
 */
package updates

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/** Play's in-app update manager under the names HomeScreenAction calls. */
object UpdateManagers {
    fun create(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)
}

