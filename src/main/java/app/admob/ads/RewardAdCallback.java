/*
 * Reacts to full-screen events for a rewarded ad owned by a RewardedAdManager by rewriting the
 * manager's adState flow. Showing sets the showing flag. Dismissal and show failure both drop the
 * ad and call loadRewardedAd to fetch a new one. Each write is a compare-and-set retry loop that
 * carries rewardEarnCount and the loading flag forward unchanged, while click and impression
 * events are only logged.
 */
package app.admob.ads;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardAdCallback extends FullScreenContentCallback {
    public final RewardedAdManager owner;

    public RewardAdCallback(RewardedAdManager $owner) {
        this.owner = $owner;
    }

    @Override
    public final void onAdClicked() {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobRewardedAdState adState;
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad was dismissed.");
        MutableStateFlow<AdmobRewardedAdState> stateFlow = this.owner.adState;
        // Dismissal clears both the ad and showing and blanks the error; rewardEarnCount is copied
        // across, so the count survives the switch to the next ad.
        do {
            adState = (AdmobRewardedAdState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(adState, adState.copy(null, false, adState.isLoading(), "", adState.getRewardEarnCount())));
        this.owner.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        AdmobRewardedAdState adState;
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad failed to show. " + adError.getMessage());
        MutableStateFlow<AdmobRewardedAdState> stateFlow = this.owner.adState;
        // A show failure keeps showing at its current value and records a fixed error message.
        do {
            adState = (AdmobRewardedAdState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(adState, adState.copy(null, adState.isShowing(), adState.isLoading(), "Cannot show Rewarded Ad", adState.getRewardEarnCount())));
        // loadRewardedAd returns without reloading when Admob is disabled in the settings.
        this.owner.loadRewardedAd();
    }

    @Override
    public final void onAdImpression() {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdmobRewardedAdState adState;
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad showed fullscreen content.");
        MutableStateFlow<AdmobRewardedAdState> stateFlow = this.owner.adState;
        // Keeps the current ad and marks it as showing.
        do {
            adState = (AdmobRewardedAdState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(adState, adState.copy(adState.getRewardedAd(), true, adState.isLoading(), "", adState.getRewardEarnCount())));
    }
}
