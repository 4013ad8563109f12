/*
 * On a successful consent info update, kind 17 casts first to the Activity and second to
 * ConsentCallback, lets UMP load and show the form if required, and passes the form error to
 * onConsentError.
 */
package callbacks

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import privacy.ConsentCallback

/**
 * Kind switch handed to the consent SDK. Kind 17 (ConsentManager.requestConsent, with the activity
 * and the gathering listener): the consent info is up to date, so the form is loaded and shown if
 * required, and its dismissal (with the form's error, or null) goes to the listener.
 */
class ConsentInfoSuccessListener(val kind: Int, val first: Any?, val second: Any?) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        when (kind) {
            // Other kinds do nothing; a mismatched first or second throws ClassCastException.
            17 -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(first as Activity) { formError ->
                (second as ConsentCallback).onConsentError(formError)
            }
        }
    }
}
