// Stand-in for Google's User Messaging Platform (UMP consent), which is not served here: its
// public entry point for the consent form.
package com.google.android.ump;

import android.app.Activity;

/**
 * There is no getConsentInformation here, unlike UMP's class, which has it.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    // Consent counts as obtained, so no form is required: the listener is told at once, without an error.
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
