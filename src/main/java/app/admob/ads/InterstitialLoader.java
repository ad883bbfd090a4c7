/*
 * Coroutine body that starts an interstitial load for an AdmobInterstitialAdHandler. It marks the
 * handler's state as loading and clears any error, then asks the SDK to load using a default
 * AdRequest and hands the outcome to an AdmobInterstitialLoadCallback. Nothing in it suspends, so
 * invokeSuspend runs straight through in one call.
 */
package app.admob.ads;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InterstitialLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdmobInterstitialAdHandler owner;

    public InterstitialLoader(AdmobInterstitialAdHandler $owner, Continuation continuation) {
        super(2, continuation);
        this.owner = $owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same handler.
        return new InterstitialLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((InterstitialLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdmobInterstitialAdState adState;
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow<AdmobInterstitialAdState> stateFlow3 = this.owner.state;
        // The compare-and-set loop sets loading to true while keeping the ad and the showing flag;
        // nothing here sets loading back to false.
        do {
            adState = (AdmobInterstitialAdState) stateFlow3.getValue();
        } while (!stateFlow3.compareAndSet(adState, adState.copy(adState.getInterstitialAd(), adState.isShowing(), true, "")));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        Context context = this.owner.context;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new AdmobInterstitialLoadCallback(this.owner));
        return Unit.INSTANCE;
    }
}
