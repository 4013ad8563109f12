// Stand-in for the Google Mobile Ads API, which is not served here: an ad request. No ad service
// is rebuilt, so a request carries nothing; the stand-in's ads load whatever it asks.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
