package app.admob.ads;

import Qc.f0_2;

import android.util.Log;

import e6.m_2;

/**
 * Full-screen callback for the rewarded ad; every state change uses the same reread-and-retry loop
 * on owner.adState.
 */
public final class RewardAdCallback extends m_2 {
    public final RewardedAdManager owner;

    public RewardAdCallback(RewardedAdManager $owner) {
        this.owner = $owner;
    }

    /**
     * Clicks and impressions are only logged.
     */
    @Override
    public final void a() {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad was clicked.");
    }

    @Override
    public final void b() {
        AdmobRewardedAdState adState;
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad was dismissed.");
        f0_2 stateFlow = this.owner.adState;
        do {
            adState = (AdmobRewardedAdState) stateFlow.getValue();
        } while (!stateFlow.i(adState, AdmobRewardedAdState.copy$default(adState, null, false, false, "", 0, 20)));
        // After dismissal the next rewarded ad is loaded so one is ready for the next show.
        this.owner.loadRewardedAd();
    }

    @Override
    public final void c(e6.a_2 adError) {
        AdmobRewardedAdState adState;
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad failed to show. " + adError.b);
        f0_2 stateFlow = this.owner.adState;
        do {
            adState = (AdmobRewardedAdState) stateFlow.getValue();
        } while (!stateFlow.i(adState, AdmobRewardedAdState.copy$default(adState, null, false, false, "Cannot show Rewarded Ad", 0, 22)));
        // A failed show also triggers a new load; the error text stays in the state.
        this.owner.loadRewardedAd();
    }

    @Override
    public final void d() {
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad recorded an impression.");
    }

    @Override
    public final void e() {
        AdmobRewardedAdState adState;
        Log.d("[ADMOB] - [AdmobRewardAdHandler]", "Ad showed fullscreen content.");
        f0_2 stateFlow = this.owner.adState;
        // Showing only updates the state; loading waits for dismissal or failure.
        do {
            adState = (AdmobRewardedAdState) stateFlow.getValue();
        } while (!stateFlow.i(adState, AdmobRewardedAdState.copy$default(adState, null, true, false, "", 0, 21)));
    }
}
