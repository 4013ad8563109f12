// Stand-in for Google's User Messaging Platform (UMP consent), which is not served here: the consent
// form's dismissal listener (no form is ever shown).
package com.google.android.ump;

/**
 * UMP's ConsentForm also has show; here only the listener type exists.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
