// Stand-in for the Google Mobile Ads API, which is not served here: the listener for an ad's paid
// events. No ad service is rebuilt and nothing is paid, so the stand-in's ads report none.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
