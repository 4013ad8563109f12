// Stand-in for the Google Mobile Ads API, which is not served here: the reward a rewarded ad hands
// its listener. The app reads nothing from it, so it holds nothing.
package com.google.android.gms.ads.rewarded;

/**
 * The SDK's RewardItem gives getAmount and getType; this one has neither.
 */
public interface RewardItem {
}
