/*
 * Handles a failed remote config fetch as a Play services failure listener.
 */
package failures

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Kind 8: the remote config fetch failed; logs it and runs the failure callback. */
class FetchFailureHandler(
    private val remoteConfig: Any?,
    private val context: Any?,
    private val callback: Function0<*>,
    private val kind: Int
) : OnFailureListener {
    /**
     * Logs the exception with its stack trace under SdkInitManager, then runs callback whatever
     * the failure's type.
     */
    override fun onFailure(e: Exception) {
        Log.e("SdkInitManager", "Remote Config fetch failed", e)
        callback()
    }
}
