// Stand-in for Google's User Messaging Platform (UMP consent), which is not served here: the
// consent state. No consent service is rebuilt: consent counts as obtained and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

/**
 * Only requestConsentInfoUpdate is declared; UMP's interface also has getConsentStatus,
 * canRequestAds, isConsentFormAvailable and reset.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
