/*
 * On a successful remote config fetch, copies two long values into c_2's fields, stores the same
 * values in preferences, then runs the callback. The fetch result and kind are never read. Both
 * inputs arrive untyped and are cast, so a wrong type fails at the cast.
 */
package app.ui.dispatch

import android.content.Context
import com.bumptech.glide.c_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import prefs.PrefsWriter

/**
 * Kind 13: the remote config fetch succeeded; takes the daily allowance and the data to add from
 * it, saves them as the restricted path does with the local ones, and runs the success callback.
 */
class FetchSuccessHandler(
    private val remoteConfig: Any?,
    private val context: Any?,
    private val callback: Function0<*>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val config = remoteConfig as FirebaseRemoteConfig
        val appContext = context as Context
        // A key with neither a fetched nor a default value reads as 0 from getLong.
        c_2.d = config.getLong("DAILY_ALLOWANCE_BYTES")
        c_2.e = config.getLong("DATA_TO_ADD_BYTES")
        // Saving from c_2 after the assignments keeps the stored values equal to the in-memory
        // ones.
        PrefsWriter.saveLong(c_2.d, "DAILY_ALLOWANCE_BYTES", appContext)
        PrefsWriter.saveLong(c_2.e, "DATA_TO_ADD_BYTES", appContext)
        // The callback runs last, after both values are stored.
        callback()
    }
}
