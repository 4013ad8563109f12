// Stand-in for the Google Mobile Ads API, which is not served here: the value of a paid ad event,
// in micros of its currency. The stand-in's ads report no paid events, so none is made.
package com.google.android.gms.ads;

/**
 * There is no getPrecisionType here, unlike the SDK's AdValue.
 */
public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    private AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
