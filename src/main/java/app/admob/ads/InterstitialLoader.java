package app.admob.ads;

import Nc.B_2;

import Qc.f0_2;

import android.content.Context;

import nc.C_2;
import nc.p_2;

/**
 * Coroutine body that updates the interstitial state, then starts a load whose outcome arrives
 * through AdmobInterstitialLoadCallback.
 */
public final class InterstitialLoader extends uc.i_2 implements Cc.e_2 {
    public final AdmobInterstitialAdHandler owner;

    public InterstitialLoader(AdmobInterstitialAdHandler $owner, sc.c_2 continuation) {
        super(2, continuation);
        this.owner = $owner;
    }

    @Override
    public final sc.c_2 create(Object value, sc.c_2 continuation) {
        // Each run gets a fresh instance bound to its own continuation.
        return new InterstitialLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((InterstitialLoader) create((B_2) coroutineScope, (sc.c_2) continuation)).invokeSuspend(C_2.a);
        return C_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdmobInterstitialAdState adState;
        p_2.i(obj);
        f0_2 stateFlow3 = this.owner.state;
        // Rereads and retries until the update built from that same read is accepted, so a
        // concurrent change is not overwritten.
        do {
            adState = (AdmobInterstitialAdState) stateFlow3.getValue();
        } while (!stateFlow3.i(adState, AdmobInterstitialAdState.copy$default(adState, null, false, true, "", 3)));
        e6.h adRequest = new e6.h(new e6.g_2(3));
        Context context = this.owner.context;
        // The load is asynchronous and this returns before any result arrives.
        r6.a_2.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new AdmobInterstitialLoadCallback(this.owner));
        return C_2.a;
    }
}
