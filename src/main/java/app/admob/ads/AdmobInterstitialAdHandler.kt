/*
 * Loads and shows a full-screen interstitial ad unless the user holds the lifetime purchase,
 * keeping the ad and its flags in one StateFlow. Construction starts a load, and each loadAd
 * cancels the earlier load job before launching a new one. showAd calls onUnavailable at the first
 * failing check. Otherwise it attaches the dismissal callback, shows the stored ad and clears it
 * from state. AdmobInterstitialLoadCallback writes load results into that same state.
 */
package app.admob.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import app.paywall.PaywallViewModel
import config.AdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingsHolder

class AdmobInterstitialAdHandler(
    @JvmField val context: Context,
    settingsHolder: SettingsHolder,
    val adConfig: AdConfig,
    paywallViewModel: PaywallViewModel,
) {
    /** The job AdmobAdCallback kind 0 launches when an ad shows (InterstitialShownCoroutine). */
    @JvmField var shownJob: Job? = null
    /**
     * Holds only the latest load, so the cancel in loadAd stops a stale load before the next one
     * starts.
     */
    private var loadJob: Job? = null
    /**
     * Replaced whole through copy on every change; showAd and AdmobInterstitialLoadCallback both
     * write it.
     */
    @JvmField
    val state: MutableStateFlow<AdmobInterstitialAdState> = MutableStateFlow(AdmobInterstitialAdState(
        isLoading = false,
        interstitialAd = null,
        isShowing = false,
        error = ""
    ))

    /**
     * Both flows are read through value at call time, not collected, so a change only matters on
     * the next loadAd or showAd.
     */
    private val settingsFlow = settingsHolder.settings
    private val lifetimeFlow = paywallViewModel.hasLifetimeFlow

    fun loadAd() {
        if (lifetimeFlow.value) return

        loadJob?.cancel()
        //if already has a job cancel it
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            loadAdCoroutine()
        }
    }

    /**
     * Runs after the property initializers above, so lifetimeFlow is already set when loadAd reads
     * it.
     */
    init {
        loadAd()
    }

    fun showAd(activity: Activity, onDismiss: () -> Unit, onUnavailable: () -> Unit) {
        if (lifetimeFlow.value){
            Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "showInterstitialAd: user is lifetime can't show ad")
            onUnavailable.invoke()
            return
        }

        if (!settingsFlow.value.admobEnabled){
            Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "showInterstitialAd: Admob is disabled")
            onUnavailable.invoke()
            return
        }

        if(state.value.isLoading) {
            Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "showInterstitialAd: ad loading...")
            onUnavailable.invoke()
            return
        }

        if(state.value.isShowing){
            Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "showInterstitialAd: already showing the reward ad")
            onUnavailable.invoke()
            return
        }

        // With no ad stored, a fresh load starts for a later call, but this call still reports
        // unavailable.
        if(state.value.interstitialAd == null){
            loadAd()
            onUnavailable.invoke()
            return
        }

        val interstitialAdValue = state.value.interstitialAd!!

        interstitialAdValue.fullScreenContentCallback = AdmobAdCallback(
            onAdDismissedFullScreenContent = onDismiss,
            handler = this
        )

        interstitialAdValue.show(activity)

        // Dropping the shown ad means the next showAd takes the null branch and triggers a new
        // load.
        state.update {
            it.copy(
                interstitialAd = null,
                isShowing = false,
                error = ""
            )
        }
    }
}
