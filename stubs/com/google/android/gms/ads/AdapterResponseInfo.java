// Stand-in for the Google Mobile Ads API, which is not served here: one ad source's answer within a
// ResponseInfo. No ad source is rebuilt, so it names none.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    AdapterResponseInfo() {
    }

    /**
     * This is always empty here; the SDK gives the instance name of the ad source that answered.
     */
    public String getAdSourceInstanceName() {
        return "";
    }
}
