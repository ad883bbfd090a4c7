/*
 * Owns the rewarded-ad state and starts loads. The constructor seeds adState with no ad, not
 * showing, not loading, no error and a reward count of zero. It exposes that flow read-only as
 * state, captures the settings flow, and immediately calls loadRewardedAd, so the settings value
 * is read during construction.
 */
package app.admob.ads;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowKt;

import android.content.Context;
import android.util.Log;

import settings.SettingsHolder;

import model.AppSettings;

public final class RewardedAdManager {
    public final MutableStateFlow<AdmobRewardedAdState> adState;
    public final Context context;
    /**
     * The most recent load coroutine, replaced on every load that passes the settings check.
     */
    public Job loadJob;
    public final StateFlow<AppSettings> settings;
    public final StateFlow<AdmobRewardedAdState> state;

    public RewardedAdManager(Context context, SettingsHolder settings) {
        this.context = context;
        this.adState = StateFlowKt.MutableStateFlow(new AdmobRewardedAdState(null, false, false, "", 0));
        this.state = FlowKt.asStateFlow(this.adState);
        this.settings = settings.getSettings();
        loadRewardedAd();
    }

    public final void loadRewardedAd() {
        // The enable flag is read at call time only, so turning it off later does not cancel a
        // load that is already running.
        if (!((AppSettings) this.settings.getValue()).getAdmobEnabled()) {
            Log.d("[ADMOB] - [AdmobRewardAdHandler]", "loadRewardedAd: Admob is disabled");
            return;
        }
        Job job = this.loadJob;
        // Cancelling before relaunching lets a new request supersede an earlier one.
        if (job != null) {
            job.cancel(null);
        }
        // Touches the dispatchers holder before launching.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.loadJob = BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RewardLoader(this, null));
    }
}
