/*
 * Turns the consent form's callback into a suspended Boolean for the splash's consent step.
 */
package app.consent

import android.util.Log
import app.splash3.SplashStarter
import com.google.android.ump.FormError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import privacy.ConsentCallback

/**
 * The consent step's end (ConsentInitTask): gathering is over, with the form's error or null.
 * Resumes the step's continuation once: true when consent was gathered without an error.
 */
class ConsentResultCallback(
    private val starter: SplashStarter,
    private val continuation: Continuation<Boolean>,
) : ConsentCallback {
    override fun onConsentError(error: FormError?) {
        if (error != null) {
            Log.w("SdkInitManager", "Consent error: ${error.errorCode} ${error.message}")
        }
        // A null error resumes with true; a FormError is logged with its code and message first,
        // then resumes with false.
        continuation.resume(error == null)
    }
}
