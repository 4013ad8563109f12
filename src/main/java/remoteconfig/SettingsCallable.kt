/*
 * A Callable that builds Firebase settings from a ConfigSettings and applies them to the given
 * remote config.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.Callable

/** Kind 0: applies the settings to the remote config (setConfigSettingsAsync's body). */
class SettingsCallable(private val kind: Int, private val remoteConfig: Any?, private val settings: Any?) : Callable<Any?> {
    /**
     * The when has only an else branch, so every kind runs the same body.
     */
    override fun call(): Any? = when (kind) {
        else -> {
            // A null or mistyped argument makes either cast throw, so callers must pass a
            // ConfigSettings and a FirebaseRemoteConfig.
            val s = settings as ConfigSettings
            (remoteConfig as FirebaseRemoteConfig).setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(s.minimumFetchIntervalSeconds).build()
            )
            // call returns null; the task from setConfigSettingsAsync is not handed back.
            null
        }
    }
}
