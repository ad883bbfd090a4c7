package app.admob.ads;

import Nc.D_2;
import Nc.N_2;
import Nc.p0_2;

import Qc.f0_2;

import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;

import e6.m_2;

/**
 * One callback for two roles picked by kind: 0 drives an AdmobInterstitialAdHandler and its
 * listener, any other kind forwards to an s6.m_2 listener with an AbstractAdViewAdapter.
 */
public final class AdmobAdCallback extends m_2 {
    public final Object listener;
    public final Object owner;
    /**
     * Decides how owner and listener are cast; a mismatched kind fails with ClassCastException.
     */
    public final int kind;

    public AdmobAdCallback(int kind, Object $owner, Object listener) {
        this.kind = kind;
        this.owner = $owner;
        this.listener = listener;
    }

    @Override
    public final void e() {
        int currentKind = this.kind;
        Object ownerObject = this.owner;
        switch (currentKind) {
            case 0:
                Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad showed fullscreen content.");
                AdmobInterstitialAdHandler admobInterstitialAdHandler = (AdmobInterstitialAdHandler) ownerObject;
                // Only one shownJob is kept: an earlier one goes through g(null) before the field
                // is overwritten.
                p0_2 shownJob = admobInterstitialAdHandler.shownJob;
                if (shownJob != null) {
                    shownJob.g(null);
                }
                // Touches the dispatchers holder before launching.
                Uc.e_2 defaultDispatcher = N_2.a;
                // The new job is stored so the next showing handles it first.
                admobInterstitialAdHandler.shownJob = D_2.y(D_2.c(Uc.d_2.c), null, new InterstitialShownCoroutine(admobInterstitialAdHandler, null), 3);
                f0_2 stateFlow = admobInterstitialAdHandler.state;
                AdmobInterstitialAdState adState;
                // Rereads and retries until the update built from that read is accepted.
                do {
                    adState = (AdmobInterstitialAdState) stateFlow.getValue();
                } while (!stateFlow.i(adState, AdmobInterstitialAdState.copy$default(adState, null, true, false, "", 5)));
                return;
            default:
                ((s6.m_2) this.listener).onAdOpened((AbstractAdViewAdapter) ownerObject);
                return;
        }
    }

    @Override
    public final void b() {
        AdmobInterstitialAdState adState2;
        int currentKind = this.kind;
        Object ownerObject = this.owner;
        switch (currentKind) {
            case 0:
                Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad was dismissed.");
                AdmobInterstitialAdHandler admobInterstitialAdHandler = (AdmobInterstitialAdHandler) ownerObject;
                f0_2 stateFlow2 = admobInterstitialAdHandler.state;
                do {
                    adState2 = (AdmobInterstitialAdState) stateFlow2.getValue();
                } while (!stateFlow2.i(adState2, AdmobInterstitialAdState.copy$default(adState2, null, false, false, "", 4)));
                // The next ad is requested before the listener runs, so a replacement load starts
                // even if the listener throws.
                admobInterstitialAdHandler.loadAd();
                ((Cc.a_2) this.listener).invoke();
                return;
            default:
                ((s6.m_2) this.listener).onAdClosed((AbstractAdViewAdapter) ownerObject);
                return;
        }
    }

    @Override
    public void c(e6.a_2 a2) {
        AdmobInterstitialAdState adState2;
        switch (this.kind) {
            case 0:
                Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad failed to show. " + a2.b);
                AdmobInterstitialAdHandler admobInterstitialAdHandler = (AdmobInterstitialAdHandler) this.owner;
                f0_2 stateFlow2 = admobInterstitialAdHandler.state;
                do {
                    adState2 = (AdmobInterstitialAdState) stateFlow2.getValue();
                } while (!stateFlow2.i(adState2, AdmobInterstitialAdState.copy$default(adState2, null, false, false, "Cannot show Rewarded Ad", 6)));
                // As on dismissal, a failed show requests a new ad and then calls the listener, so
                // the caller still gets its callback.
                admobInterstitialAdHandler.loadAd();
                ((Cc.a_2) this.listener).invoke();
                return;
            // Other kinds ignore show failures.
            default:
                return;
        }
    }

    @Override
    public void d() {
        switch (this.kind) {
            // Impressions and clicks are only logged, and only for kind 0.
            case 0:
                Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad recorded an impression.");
                return;
            default:
                return;
        }
    }

    @Override
    public void a() {
        switch (this.kind) {
            case 0:
                Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad was clicked.");
                return;
            default:
                return;
        }
    }
}
