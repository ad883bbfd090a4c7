/*
 * Same pattern as the interstitial load callback, but writing into RewardedAdManager's adState
 * after each rewarded load attempt.
 */
package app.admob.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.flow.update

class AdmobRewardAdLoadCallback(private val handler: RewardedAdManager): RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", error.message)

        // Failure drops the stored rewarded ad and clears isLoading; copy leaves isShowing and
        // rewardEarnCount as they were.
        handler.adState.update { state ->
            state.copy(
                rewardedAd = null,
                isLoading = false,
                error = "Cannot load Rewarded Ad"
            )
        }
    }

    override fun onAdLoaded(ad: RewardedAd) {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad was loaded.")

        // Success replaces any earlier ad and clears the failure message.
        handler.adState.update { state ->
            state.copy(
                rewardedAd = ad,
                isLoading = false,
                error = ""
            )
        }
    }
}
