// Stand-in for the Google Mobile Ads API, which is not served here: the listener that a rewarded
// ad calls once the user has earned the reward (in the stand-in, each time it is shown).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
