// Stand-in for the Google Mobile Ads API, which is not served here: an ad error, with its code,
// message and domain. The stand-in's ads never fail, so only the app's own code makes one.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    /**
     * The domain is stored but never given back: unlike the SDK's AdError, there is no getDomain
     * or getCause here.
     */
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
