/*
 * Rewarded slot snapshot; load results replace rewardedAd while copy keeps rewardEarnCount.
 */
package app.admob.ads

import com.google.android.gms.ads.rewarded.RewardedAd

data class AdmobRewardedAdState(
    val rewardedAd: RewardedAd?,
    val isShowing: Boolean,
    val isLoading: Boolean,
    val error: String,
    val rewardEarnCount: Int
)
