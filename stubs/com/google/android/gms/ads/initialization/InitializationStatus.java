// Stand-in for the Google Mobile Ads API, which is not served here: the SDK's start status, which
// MobileAds.initialize hands its listener. No adapters are started, so it holds nothing.
package com.google.android.gms.ads.initialization;

/**
 * The SDK's status also maps each adapter to its state; this one is empty.
 */
public interface InitializationStatus {
}
