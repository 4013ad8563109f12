/*
 * A single-method interface, so a Kotlin lambda can serve as the callback.
 */
package privacy

import com.google.android.ump.FormError

/** Told when gathering consent is over: with the form's error, or null when it went through. */
fun interface ConsentCallback {
    fun onConsentError(error: FormError?)
}
