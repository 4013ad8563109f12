// Stand-in for the Google Mobile Ads API, which is not served here: a mediation adapter's
// initialization callback.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
