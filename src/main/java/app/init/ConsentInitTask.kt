/*
 * Runs one splash start-up step chosen by an integer variant: either a Play in-app update check or
 * a consent request, optionally switched onto the main dispatcher. Each step wraps a callback API
 * in a cancellable coroutine, so the result arrives through a listener or callback object that
 * resumes it. Exceptions raised while suspended are logged, recorded as a SdkStep error through
 * SplashStarter, and turned into false.
 */
package app.init

import android.app.Activity
import android.util.Log
import app.ads.ConsentManager
import app.consent.ConsentResultCallback
import app.splash3.SplashStarter
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class ConsentInitTask(
    private val activity: Activity,
    private val starter: SplashStarter,
    private val variant: Int,
) {

    /**
     * Variant 0 or 1 runs on the caller's dispatcher, 2 runs consent on Main, and any other value,
     * such as 7, runs the update check on Main.
     */
    suspend fun execute(): Any =
        when (variant) {
            0 -> forceUpdateCheck()
            1 -> consentInit()

            2 -> withContext(Dispatchers.Main) {
                consentInit()
            }

            else -> withContext(Dispatchers.Main) {
                forceUpdateCheck()
            }
        }

    // ---------------- FORCE UPDATE ----------------

    private suspend fun forceUpdateCheck(): Boolean {
        return try {
            suspendCancellableCoroutine<Boolean> { cont ->
                val manager = AppUpdateManagerFactory.create(activity)
                // ForceUpdateHandler receives the continuation, so it alone must resume it on the
                // success path.
                manager.appUpdateInfo.addOnSuccessListener { info ->
                    // The handler decides whether an update is forced and resumes the continuation.
                    ForceUpdateHandler.onSuccess(
                        info,
                        manager,
                        activity,
                        starter,
                        cont
                    )
                }.addOnFailureListener {
                    // A failed update-info lookup is reported to the starter and resolves to false
                    // instead of throwing.
                    starter.onInitFailed(it)
                    cont.resume(false)
                }
            }
        } catch (e: Exception) {
            Log.e("SdkInitManager", "Force update check exception", e)
            SplashStarter.logInitError(
                SdkStep.FORCE_UPDATE_CHECK,
                e
            )
            false
        }
    }

    // ---------------- CONSENT ----------------

    private suspend fun consentInit(): Boolean {
        return try {
            // ConsentResultCallback holds both the starter and the continuation and is responsible
            // for resuming it.
            suspendCancellableCoroutine<Boolean> { cont ->
                val consentManager = ConsentManager.getInstance(activity)
                consentManager.requestConsent(
                    activity,
                    ConsentResultCallback(starter, cont)
                )
            }
        } catch (e: Exception) {
            Log.e("SdkInitManager", "Consent initialization failed", e)
            SplashStarter.logInitError(
                SdkStep.CONSENT,
                e
            )
            false
        }
    }
}
