// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls, no network. Ads load at once and are shown as done.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    /**
     * This stub takes an Object; the SDK passes a RewardItem.
     */
    void onUserEarnedReward(Object rewardItem);
}
