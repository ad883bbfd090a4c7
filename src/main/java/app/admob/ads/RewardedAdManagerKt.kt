package app.admob.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.rewarded.OnUserEarnedRewardListener
import kotlinx.coroutines.flow.update

// The reward card's two actions on RewardedAdManager (RewardedAdManager.java), as
// app/ads/rewarded/CallbackDispatcher.kt kinds 0 (show) and 1 (claim) run them; that file, a
// merged lambda of library internals, stays out of the build. The reward listener it names
// (ListenerLambda kind 5, defined nowhere) counts each reward earned in rewardEarnCount.

/** Kind 0, the card's watch button: shows a loaded ad, or starts a load when none is ready. */
fun RewardedAdManager.showRewardedAd(activity: Activity) {
    if (!settings.value.admobEnabled) {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "loadRewardedAd: Admob is disabled")
    } else if (adState.value.isLoading) {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "showRewardedAd: ad loading...")
    } else if (adState.value.isShowing) {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "showRewardedAd: already showing the reward ad")
    } else if (adState.value.rewardedAd == null) {
        loadRewardedAd()
    } else {
        val rewardedAd = adState.value.rewardedAd!!
        rewardedAd.fullScreenContentCallback = RewardAdCallback(this)
        rewardedAd.show(activity, OnUserEarnedRewardListener {
            adState.update { it.copy(rewardEarnCount = it.rewardEarnCount + 1) }
        })
    }
}

/** Kind 1, the card's claim: runs what the reward grants, then clears the earned count. */
fun RewardedAdManager.claimReward(grant: () -> Any?) {
    grant()
    adState.update { it.copy(rewardEarnCount = 0) }
}

/**
 * The two actions above as the callbacks app/ads/rewarded/TextBlockContent.java remembers for the
 * reward card (CallbackDispatcher kinds 0 and 1): kind 0 shows the ad on [first], the context, when
 * it is an Activity; kind 1 claims with [first], what the reward grants.
 */
class RewardCardAction(val kind: Int, val first: Any?, val manager: RewardedAdManager) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (kind == 0) {
            (first as? Activity)?.let { manager.showRewardedAd(it) }
        } else {
            manager.claimReward(first as () -> Any?)
        }
        return Unit
    }
}
