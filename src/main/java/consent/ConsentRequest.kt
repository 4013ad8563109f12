/*
 * Starts a consent request in its initialiser, so just creating the object sends the request.
 */
package consent

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.ConsentManager

/**
 * A consent request, by kind: 7 the splash's (its fragment, the context): asks for the consent
 * information through the app's ConsentManager as soon as it is made, and logs a form error.
 */
class ConsentRequest(private val kind: Int, private val owner: Any?, private val context: Context) {
    init {
        // Only kind 7 is handled; any other kind throws IllegalArgumentException before the object
        // exists.
        when (kind) {
            7 -> {
                // The context must be an Activity, or this cast throws ClassCastException.
                val activity = context as Activity
                ConsentManager.getInstance(activity).requestConsent(activity) { error ->
                    Log.i("CMP", "consent gathered" + (error?.let { ": " + it.message } ?: ""))
                }
            }
            else -> throw IllegalArgumentException("ConsentRequest kind $kind")
        }
    }
}
