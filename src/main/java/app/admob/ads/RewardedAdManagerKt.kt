package app.admob.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.AppSettings
import settings.SettingsHolder

/**
 * Owns the rewarded ad state and the single load job. Written from the compiled classes kept out
 * of the build: RewardedAdManager.java (state, settings, load), RewardLoader.java (the load),
 * RewardAdCallback.java (the full-screen callback), app/ads/rewarded/CallbackDispatcher.kt kinds
 * 0 (show) and 1 (claim), and the reward listener it names (ListenerLambda kind 5, defined
 * nowhere: each reward earned counts in rewardEarnCount).
 */
class RewardedAdManager(val context: Context, settings: SettingsHolder) {
    val adState = MutableStateFlow(AdmobRewardedAdState(null, false, false, "", 0))
    val state: StateFlow<AdmobRewardedAdState> = adState.asStateFlow()
    val settings: StateFlow<AppSettings> = settings.settings
    var loadJob: Job? = null

    init {
        // Loading starts at construction, subject to the admob setting.
        loadRewardedAd()
    }

    fun loadRewardedAd() {
        if (!settings.value.admobEnabled) {
            Log.d("[ADMOB] - [AdmobRewardAdHandler]", "loadRewardedAd: Admob is disabled")
            return
        }
        loadJob?.cancel()
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            adState.update { it.copy(isLoading = true, error = "") }
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, AdmobRewardAdLoadCallback(this@RewardedAdManager))
        }
    }

    /** The card's watch button: shows a loaded ad, or starts a load when none is ready. */
    fun showRewardedAd(activity: Activity) {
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

    /** The card's claim: runs what the reward grants, then clears the earned count. */
    fun claimReward(grant: () -> Any?) {
        grant()
        adState.update { it.copy(rewardEarnCount = 0) }
    }
}

/** The rewarded ad's full-screen callback: each change keeps rewardEarnCount. */
class RewardAdCallback(private val owner: RewardedAdManager) : FullScreenContentCallback() {

    override fun onAdClicked() {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad was dismissed.")
        owner.adState.update { it.copy(rewardedAd = null, isShowing = false, error = "") }
        owner.loadRewardedAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad failed to show. " + adError.message)
        owner.adState.update { it.copy(rewardedAd = null, error = "Cannot show Rewarded Ad") }
        owner.loadRewardedAd()
    }

    override fun onAdImpression() {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad showed fullscreen content.")
        owner.adState.update { it.copy(isShowing = true, error = "") }
    }
}
