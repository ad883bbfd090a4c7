/*
 * Receives full-screen ad lifecycle events from the Mobile Ads SDK and routes each one by kind.
 * With kind 0 the owner is an AdmobInterstitialAdHandler whose shared MutableStateFlow is
 * rewritten on show, dismiss and show failure; after a dismiss or a failure the handler's loadAd
 * is called and then the Function0 listener runs. With any other kind the owner is an
 * AbstractAdViewAdapter, and only open and close events are forwarded to a
 * MediationInterstitialListener. Every state change is a compare-and-set retry loop, so an update
 * made concurrently by another writer is never silently overwritten.
 */
package app.admob.ads;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * One callback for two roles picked by kind: 0 drives an AdmobInterstitialAdHandler and its
 * listener, any other kind forwards to a MediationInterstitialListener with an AbstractAdViewAdapter.
 */
public final class AdmobAdCallback extends FullScreenContentCallback {
    /**
     * Its type depends on kind: a Function0 invoked at the end of dismiss and failure for kind 0,
     * a MediationInterstitialListener otherwise. A mismatched pairing fails with
     * ClassCastException only when the first event arrives.
     */
    public final Object listener;
    public final Object owner;
    public final int kind;

    public AdmobAdCallback(int kind, Object $owner, Object listener) {
        this.kind = kind;
        this.owner = $owner;
        this.listener = listener;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int currentKind = this.kind;
        Object ownerObject = this.owner;
        switch (currentKind) {
            case 0:
                Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad showed fullscreen content.");
                AdmobInterstitialAdHandler admobInterstitialAdHandler = (AdmobInterstitialAdHandler) ownerObject;
                Job shownJob = admobInterstitialAdHandler.shownJob;
                // Cancelling the previous job first means a repeated show event replaces the
                // coroutine launched below rather than stacking a second one.
                if (shownJob != null) {
                    shownJob.cancel(null);
                }
                // Touches the dispatchers holder before launching.
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Launched on the IO dispatcher in a fresh scope that no lifecycle owns; the Job
                // is kept only so the next show can cancel it.
                admobInterstitialAdHandler.shownJob = BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InterstitialShownCoroutine(admobInterstitialAdHandler, null));
                MutableStateFlow<AdmobInterstitialAdState> stateFlow = admobInterstitialAdHandler.state;
                AdmobInterstitialAdState adState;
                // Retries until compareAndSet wins: keeps the loaded ad, sets showing to true,
                // keeps the loading flag and clears the error. If another thread changed the value
                // between getValue and compareAndSet, the copy is rebuilt from that newer value.
                do {
                    adState = (AdmobInterstitialAdState) stateFlow.getValue();
                } while (!stateFlow.compareAndSet(adState, adState.copy(adState.getInterstitialAd(), true, adState.isLoading(), "")));
                return;
            default:
                ((com.google.android.gms.ads.mediation.MediationInterstitialListener) this.listener).onAdOpened((AbstractAdViewAdapter) ownerObject);
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobInterstitialAdState adState2;
        int currentKind = this.kind;
        Object ownerObject = this.owner;
        switch (currentKind) {
            case 0:
                Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad was dismissed.");
                AdmobInterstitialAdHandler admobInterstitialAdHandler = (AdmobInterstitialAdHandler) ownerObject;
                MutableStateFlow<AdmobInterstitialAdState> stateFlow2 = admobInterstitialAdHandler.state;
                // Drops the ad reference and clears showing, while keeping the loading flag and
                // blanking the error.
                do {
                    adState2 = (AdmobInterstitialAdState) stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(adState2, adState2.copy(null, false, adState2.isLoading(), "")));
                // Order matters for observers: the state is reset first, then loadAd is called,
                // and the listener runs last.
                admobInterstitialAdHandler.loadAd();
                ((kotlin.jvm.functions.Function0<?>) this.listener).invoke();
                return;
            default:
                ((com.google.android.gms.ads.mediation.MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) ownerObject);
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError a2) {
        AdmobInterstitialAdState adState2;
        switch (this.kind) {
            case 0:
                Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad failed to show. " + a2.getMessage());
                AdmobInterstitialAdHandler admobInterstitialAdHandler = (AdmobInterstitialAdHandler) this.owner;
                MutableStateFlow<AdmobInterstitialAdState> stateFlow2 = admobInterstitialAdHandler.state;
                // Unlike dismissal, showing keeps its current value and the error field gets a
                // fixed message; the ad is still dropped.
                do {
                    adState2 = (AdmobInterstitialAdState) stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(adState2, adState2.copy(null, adState2.isShowing(), adState2.isLoading(), "Cannot show Rewarded Ad")));
                admobInterstitialAdHandler.loadAd();
                ((kotlin.jvm.functions.Function0<?>) this.listener).invoke();
                return;
            default:
                // Nonzero kinds do not forward a show failure to the mediation listener.
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions, like clicks below, are only logged, and only for kind 0.
        switch (this.kind) {
            case 0:
                Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad recorded an impression.");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 0:
                Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad was clicked.");
                return;
            default:
                return;
        }
    }
}
