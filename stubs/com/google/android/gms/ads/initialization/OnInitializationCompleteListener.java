// Stand-in for the Google Mobile Ads API, which is not served here: the listener that
// MobileAds.initialize calls once the SDK has started (in the stand-in, at once).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
