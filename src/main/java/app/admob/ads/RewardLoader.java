/*
 * Coroutine body launched by RewardedAdManager.loadRewardedAd on the main dispatcher. In one
 * compare-and-set loop it flags the manager's adState as loading and clears the error, keeping the
 * ad, the showing flag and rewardEarnCount. It then requests a rewarded ad from the SDK with a
 * default AdRequest and passes the outcome to an AdmobRewardAdLoadCallback.
 */
package app.admob.ads;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RewardLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RewardedAdManager owner;

    public RewardLoader(RewardedAdManager $owner, Continuation continuation) {
        super(2, continuation);
        this.owner = $owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RewardLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((RewardLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdmobRewardedAdState admobRewardedAdState;
        // Rethrows if the coroutine was resumed with a failure, instead of starting the load.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow<AdmobRewardedAdState> stateFlow3 = this.owner.adState;
        do {
            admobRewardedAdState = (AdmobRewardedAdState) stateFlow3.getValue();
        } while (!stateFlow3.compareAndSet(admobRewardedAdState, admobRewardedAdState.copy(admobRewardedAdState.getRewardedAd(), admobRewardedAdState.isShowing(), true, "", admobRewardedAdState.getRewardEarnCount())));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        Context context = this.owner.context;
        com.google.android.gms.ads.rewarded.RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new AdmobRewardAdLoadCallback(this.owner));
        return Unit.INSTANCE;
    }
}
