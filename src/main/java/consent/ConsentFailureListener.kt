/*
 * Aliases UMP's consent-info update failure listener and its FormError so app code can use shorter
 * names.
 */
package consent

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** UMP's consent request failure listener and its error, under the names the app gives them. */
typealias ConsentFailureListener = ConsentInformation.OnConsentInfoUpdateFailureListener
typealias ConsentFormError = FormError
