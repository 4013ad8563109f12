package app.init

import android.app.Activity
import app.navigation.AppPreferences
import app.splash3.SplashStarter
import com.example.vpn.core.MyApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The start-up coroutine's body: runs the SDK steps (runSdkInit). */
class SdkInitRunner(
    private val listener: SplashStarter,
    private val application: MyApplication,
    private val appSettings: AppPreferences,
    private val activity: Activity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runSdkInit(listener, application, appSettings, activity)
}
