// Stand-in for Google Mobile Ads' rewarded ad (com.google.android.gms:play-services-ads), an ads
// service that is not rebuilt here. A load succeeds on the main thread with a new ad; showing it
// reports shown and impression, then the reward earned, then dismissed, to the listeners the code
// set. Only the members the program's code calls.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.onMainThread
import com.google.android.gms.ads.showFullScreen

class RewardedAd private constructor(val adUnitId: String) {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** The user watches the ad to its end, so the reward is earned before it is closed. */
    fun show(@Suppress("UNUSED_PARAMETER") activity: Activity, listener: OnUserEarnedRewardListener) =
        showFullScreen(fullScreenContentCallback) {
            onMainThread { listener.onUserEarnedReward(RewardItem(1, "reward")) }
        }

    companion object {
        @JvmStatic
        fun load(
            @Suppress("UNUSED_PARAMETER") context: Context,
            adUnitId: String,
            @Suppress("UNUSED_PARAMETER") adRequest: AdRequest,
            loadCallback: RewardedAdLoadCallback
        ) = onMainThread { loadCallback.onAdLoaded(RewardedAd(adUnitId)) }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

class RewardItem(val amount: Int, val type: String)
