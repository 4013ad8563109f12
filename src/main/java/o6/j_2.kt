/*
 * Setting a stores the settings and also passes them to setConsentDebugSettings; reading a returns
 * the last value set, or null before any.
 */
package o6

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters

/** UMP's ConsentRequestParameters.Builder under the name ConsentManager gives it; a is its debug settings. */
class j_2 : ConsentRequestParameters.Builder() {
    var a: ConsentDebugSettings? = null
        set(value) {
            field = value
            setConsentDebugSettings(value)
        }
}
