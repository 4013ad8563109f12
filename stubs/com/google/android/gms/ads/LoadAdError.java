// Stand-in for the Google Mobile Ads API, which is not served here: the error a failed ad load
// reports. The stand-in's ads always load, so it never reports one.
package com.google.android.gms.ads;

/**
 * The SDK's LoadAdError also carries a ResponseInfo; this one has none.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
